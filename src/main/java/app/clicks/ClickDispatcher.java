/*
 * Routes a View click to one of seventeen static handlers, choosing by an integer fixed at
 * construction, so a single listener class can serve many screens, adapters and dialogs. A caller
 * builds it with the object the handler needs and the matching kind, then attaches it to a view.
 * On each click, onClick casts the stored target to the type that kind expects and passes it to
 * the handler together with the clicked view. The kind must therefore match the target's type, or
 * the cast throws ClassCastException during the click.
 */
package app.clicks;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.FragmentFullscreenSliderImage;

import ir.welnevo.dictionarymodule.ui.view.fragment.FragmentFullscreenImage;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.Act_CooperationSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.ShowTextDialog;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Component.Dialog_Custom_RichText;
import garvidor.companyapp.training.Component.downloaderFile.ProviderDownloaderFile;

/** Shared click listener; {@code kind} selects which handler receives the click. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler: 0 through 15 each name one handler, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast only when clicked, so a wrong pairing with kind is not detected here
     * but on the first click.
     */
    public final Object target;

    /**
     * Stores its arguments unchecked; for example, new ClickDispatcher(adapter, 7) sends later
     * clicks to AdapterPager_FreeFile.onItemClicked with that adapter.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: FragmentFullscreenSliderImage.onViewClicked((FragmentFullscreenSliderImage) this.target, view);
                break;
            case 1: FragmentFullscreenImage.onViewClicked((FragmentFullscreenImage) this.target, view);
                break;
            case 2: Adapter_SendType.onItemClicked((Adapter_SendType.ItemViewHolder) this.target, view);
                break;
            case 3: Adapter_Single_Channel.onItemClicked((Adapter_Single_Channel) this.target, view);
                break;
            case 4: Act_CooperationSingle.handleShowdialogCancel((Act_CooperationSingle) this.target, view);
                break;
            case 5: Adapter_ForumTab.ViewHolder.onTabClicked((Adapter_ForumTab.ViewHolder) this.target, view);
                break;
            case 6: ShowTextDialog.onSubmitClick((ShowTextDialog) this.target, view);
                break;
            case 7: AdapterPager_FreeFile.onItemClicked((AdapterPager_FreeFile) this.target, view);
                break;
            case 8: Adapter_Free_Files.onDialogDismissClicked((Adapter_Free_Files) this.target, view);
                break;
            case 9: Adapter_DisscussTab.ViewHolder.onTabClicked((Adapter_DisscussTab.ViewHolder) this.target, view);
                break;
            case 10: Adapter_Answer.onItemClicked((Adapter_Answer) this.target, view);
                break;
            // Here the target is cast to Dialog_Custom_RichText, not to Frg_MyDiscuss, the class
            // that owns the handler, so this kind must be given the dialog.
            case 11: Frg_MyDiscuss.onDialogButtonClicked((Dialog_Custom_RichText) this.target, view);
                break;
            case 12: Adapter_ProfileTab.ViewHolder.onTabClicked((Adapter_ProfileTab.ViewHolder) this.target, view);
                break;
            case 13: Adapter_SearchTab.ViewHolder.onPageClick((Adapter_SearchTab.ViewHolder) this.target, view);
                break;
            case 14: Adapter_Train_tab.ViewHolder.onTabClicked((Adapter_Train_tab.ViewHolder) this.target, view);
                break;
            case 15: Adapter_ViewPagerUserFav.ViewHolder.onTabClicked((Adapter_ViewPagerUserFav.ViewHolder) this.target, view);
                break;
            // Reached by any kind outside 0 to 15, so an unlisted number still makes the cast to
            // ProviderDownloaderFile.
            default: ProviderDownloaderFile.onDeleteFileCancelled((ProviderDownloaderFile) this.target, view);
                break;
        }
    }
}

package garvidor.companyapp.training.Base_Partion.Main.Dialog;

/**
 * The optional-update dialog: Dialog_UpdateApp under another name. Butterknife binds it through
 * Dialog_NewVersion_ViewBinding, which it finds by this runtime class.
 */
public class Dialog_NewVersion extends Dialog_UpdateApp {
}

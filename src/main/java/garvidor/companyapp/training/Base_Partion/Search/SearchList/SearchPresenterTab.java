/*
 * Builds the list of search tabs, each a title plus a fragment given the starting search text. It
 * hands the list to the SearchTabView through a one-item RxJava stream, so the callback arrives
 * later on the main thread. The tab set depends on the page type given at construction.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.R;

public class SearchPresenterTab {
    private SearchTabView searchView;
    private CompositeDisposable compositeDisposable;
    private Context context;
    /**
     * Compared with "basket_train_param" to choose between two and four tabs, so it must not be
     * null.
     */
    private String typePage;

    public SearchPresenterTab(SearchTabView searchView, Context context,String typePage) {
        this.searchView = searchView;
        this.context = context;
        this.typePage = typePage;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Outside basket mode the list is product, file, fasl, train; with basket_train_param it is
     * fasl, train. Index 0 is the product tab only in the four-tab case.
     */
    private List<ForumViewPagerModel> forumViewPagerModels(String title) {
        List<ForumViewPagerModel> list = new ArrayList<>();

        if (!typePage.equals("basket_train_param")){
            ForumViewPagerModel forumViewPagerModel0 = new ForumViewPagerModel();
            forumViewPagerModel0.setTitle(context.getResources().getString(R.string.Search_product));
            forumViewPagerModel0.setFragment(Frg_Product.newInstance(title));
            list.add(forumViewPagerModel0);

            ForumViewPagerModel forumViewPagerModel = new ForumViewPagerModel();
            forumViewPagerModel.setTitle(context.getResources().getString(R.string.Search_file));
            forumViewPagerModel.setFragment(Frg_File.newInstance(title));
            list.add(forumViewPagerModel);
        }

        ForumViewPagerModel forumViewPagerModel2 = new ForumViewPagerModel();
        forumViewPagerModel2.setTitle(context.getResources().getString(R.string.Search_fasl));
        forumViewPagerModel2.setFragment(Frg_Fasl.newInstance(title));
        list.add(forumViewPagerModel2);

        ForumViewPagerModel forumViewPagerModel3 = new ForumViewPagerModel();
        forumViewPagerModel3.setTitle(context.getResources().getString(R.string.Search_train));
        forumViewPagerModel3.setFragment(Frg_Train.newInstance(title));
        list.add(forumViewPagerModel3);


        return list;
    }

    /**
     * Every fragment receives the argument as its search text. just() takes a list that is built
     * eagerly on the calling thread, so subscribeOn only moves the emission; observeOn then posts
     * OnCreateFrags to the main thread.
     */
    public void OnCreateOrders(String id) {
        Observable.just(forumViewPagerModels(id))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> forumViewPagerModels) {
                        searchView.OnCreateFrags(forumViewPagerModels);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposing before delivery stops OnCreateFrags from being called.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}

/*
 * Callbacks a product list screen implements so a presenter can report loading, results and
 * failures. Three groups follow the same wait/result/failure pattern: the product list, the
 * all-files list and the favorite store. Frg_Type_FilePresenter calls only the product-list group.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

/** A product list screen, which gets the outcome of Frg_Type_FilePresenter. */
public interface Frg_Type_FileView {
    void Get_List_Files(Ser_Products_Single ser_products);

    void Get_List_File_all_filess(Ser_all_file ser_all_files);

    void Favorite_Store(Ser_Favorite_Store ser_add_favorites);

    void showWait();

    void removeWait();

    void onFailure_all_files(String appErrorMessage);

    void onServerFailure_all_files(Ser_all_file ser_all_files);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Products_Single ser_products);

    void onServerFailureFav(Ser_Favorite_Store ser_add_favorites);

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);
}

package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;

/** A search tab, which gets the outcome of SearchPresenter.GetSearchList. */
public interface SearchView {
    void ShowWait();

    void RemoveWait();

    void Response(Ser_Search ser_search);

    void OnServerFailur(Ser_Search ser_search);

    void OnFailure(String appErrorMessage);
}

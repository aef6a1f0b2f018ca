package ir.welnevo.dictionarymodule.data.model.search_list;

/** Stand-in for a word of the dictionary module's search results; its fields are the module's. */
public class SearchList {
}

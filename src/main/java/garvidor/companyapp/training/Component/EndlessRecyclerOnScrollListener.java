/*
 * Pages a list that grows as it is scrolled down. onScrolled compares the layout manager's item
 * count and last visible position, and calls onLoadMore with the next page number once the end is
 * near. It then waits for the item count to grow before it asks again.
 */
package garvidor.companyapp.training.Component;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page when the list is scrolled down near its last loaded item. */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;
    private final LinearLayoutManager layoutManager;
    private int previousTotal = 0;
    /**
     * True while a page is awaited; it starts true so that the first downward scroll only records
     * the current item count.
     */
    private boolean loading = true;
    /**
     * Starts at 1, so the first onLoadMore call asks for page 2.
     */
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward and purely sideways scrolls never ask for a page.
        if (dy <= 0) return;
        int totalItemCount = layoutManager.getItemCount();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Example: with 20 items, previousTotal becomes 20, and when item 15 shows, 15 + 5 >= 20
        // asks for page 2. No further page is asked until the count passes 20, so a page that adds
        // no items ends the paging.
        if (!loading && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);
}

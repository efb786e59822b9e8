/*
 * Item action handler that shows the chosen position's page on the PagerContainer's pager.
 * Cancelling does nothing.
 */
package unnamed;

public final class IndexChangeForwarder implements ItemActionHandler {

    final PagerContainer pagerContainer;

    public IndexChangeForwarder(PagerContainer pagerContainer) {
        this.pagerContainer = pagerContainer;
    }

    @Override
    public final void onAction(int position) {
        PagerContainer.getPager(pagerContainer).showPage(position);
    }

    @Override
    public final void onCancel() {
    }
}

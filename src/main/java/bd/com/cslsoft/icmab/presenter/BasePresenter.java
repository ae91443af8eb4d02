package bd.com.cslsoft.icmab.presenter;

/**
 * Marker for the presenters of the contractors.
 */
public interface BasePresenter {
}

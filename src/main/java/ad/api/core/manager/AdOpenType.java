// How an ad open ended, as ContentFragment tells its callbacks.
package ad.api.core.manager;

public enum AdOpenType {
    currentItem,
    cancelled
}

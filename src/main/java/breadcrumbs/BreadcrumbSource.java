/*
 * Implementations receive their handler through registerBreadcrumbHandler, their only method.
 */
package breadcrumbs;

/**
 * A source of breadcrumb events, delivered to the handler it is given.
 */
public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}

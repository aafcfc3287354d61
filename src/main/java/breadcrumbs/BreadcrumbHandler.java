package breadcrumbs;

/**
 * Receives breadcrumb events from a BreadcrumbSource.
 */
public interface BreadcrumbHandler {
}

/*
 * A factory pulls its dependencies from the Container passed to create.
 */
package components;

/**
 * Creates a component from the components in the container.
 */
public interface Factory {
    Object create(Container container);
}

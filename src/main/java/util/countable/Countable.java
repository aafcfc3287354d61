/*
 * Declares a type that reports how many items it holds through getCount.
 */
package util.countable;

import base.Base;

public interface Countable<T> extends Base, Typed<Object> {
    int getCount();
}

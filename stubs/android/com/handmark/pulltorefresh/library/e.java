/*
 * Stand-in for the pull-to-refresh library (not served by any registry; the code uses it under
 * these short names): the view a refresh listener is told about.
 */
package com.handmark.pulltorefresh.library;

public interface e
{
}

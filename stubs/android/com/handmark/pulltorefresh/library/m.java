/*
 * Stand-in for the pull-to-refresh library (not served by any registry; the code uses it under
 * these short names): the refresh listener, a for a pull down, b for a pull up.
 */
package com.handmark.pulltorefresh.library;

public interface m
{
	void a(e refreshView);

	void b(e refreshView);
}

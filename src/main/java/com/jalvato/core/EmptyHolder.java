/*
 * Declares an empty final class with no members or behavior.
 */
package com.jalvato.core;

final class EmptyHolder
{
}

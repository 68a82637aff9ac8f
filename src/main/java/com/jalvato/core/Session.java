/*
 * Has no members; BaseRequest looks up sessions of this type per thread.
 */
package com.jalvato.core;

public class Session
{
}

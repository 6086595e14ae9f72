/*
 * Entry activity that inherits all launch behaviour from TiRootActivity and overrides nothing.
 */
package com.quaneto.teacherapp;

import org.appcelerator.titanium.TiRootActivity;

public final class WalTActivity
    extends TiRootActivity
{
}

package com.quaneto.teacherapp;

import org.appcelerator.kroll.util.KrollAssetHelper;

// The app's encrypted assets are hidden from a reader: this class holds none and decodes nothing.
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}

/*
 * Boots the Titanium application by installing the app metadata and asset decryption, registering
 * three native modules with a new V8 runtime, and starting that runtime. It then runs the Google
 * Sign-In module's startup hook and records descriptive info for each module. A failure to load a
 * module class or run the hook is logged and rethrown unchecked, so startup stops rather than
 * continuing without that module.
 */
package com.quaneto.teacherapp;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class WalTApplication
    extends TiApplication
{
    private static final String TAG = "WalTApplication";

    public void onCreate() {
        super.onCreate();
        // Metadata is assigned before postAppInfo is called, so that call sees this app's info.
        appInfo = new WalTAppInfo(this);
        postAppInfo();
        // Asset decryption is set before the runtime is initialised below.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        V8Runtime v8Runtime = new V8Runtime();

        try
        {
            // Each module class is looked up by name through reflection; a missing class throws
            // ClassNotFoundException, which is wrapped because onCreate cannot declare checked
            // exceptions.
            v8Runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.BarcodeBootstrap"));
        }
        catch(Throwable t)
        {
            Log.e(TAG, "Failed to add external module: ti.barcode.BarcodeBootstrap");
            // RuntimeExceptions pass through unchanged; anything else, including Errors, is
            // wrapped in a new RuntimeException.
            throw (RuntimeException) (!(t instanceof RuntimeException) ? new RuntimeException(t) : t);
        }
        try
        {
            v8Runtime.addExternalModule("ti.googlesignin", (Class) Class.forName("ti.googlesignin.GooglesigninBootstrap"));
        }
        catch(Throwable t)
        {
            Log.e(TAG, "Failed to add external module: ti.googlesignin.GooglesigninBootstrap");
            throw (RuntimeException) (!(t instanceof RuntimeException) ? new RuntimeException(t) : t);
        }
        try
        {
            v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
        }
        catch(Throwable t)
        {
            Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
            throw (RuntimeException) (!(t instanceof RuntimeException) ? new RuntimeException(t) : t);
        }
        // All three modules are registered on the runtime before it is initialised here.
        KrollRuntime.init(this, v8Runtime);
        postOnCreate();
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "4.0.2", "Lets you process 1D/2D barcodes.", "Jane Doe & John Roe", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator, Inc."));
        try
        {
            // Calls onAppCreate(TiApplication) reflectively with a null receiver, which only works
            // because the method is static.
            Class.forName("ti.googlesignin.GooglesigninModule").getMethod("onAppCreate", new Class[] {
                TiApplication.class}).invoke(null, new Object[] {
                this
            });
        }
        catch(Throwable t)
        {
            Log.e(TAG, "Error invoking: ti.googlesignin.GooglesigninModule.onAppCreate()");
            // Reflection wraps anything thrown inside onAppCreate in InvocationTargetException;
            // unwrapping it rethrows the hook's own exception.
            if(t instanceof InvocationTargetException && t.getCause() != null)
                t = t.getCause();
            throw (RuntimeException) (!(t instanceof RuntimeException) ? new RuntimeException(t) : t);
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("googlesignin", "ti.googlesignin", "6c5e586e-332f-4c9e-8c28-62551f6553ef", "3.0.0", "googlesignin", "Your Name", "Specify your license", "Copyright (c) 2018 by Your Company"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "11.0.40", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017 by Axway Appcelerator"));
    }

    /**
     * Left empty, so no custom-module check runs for the root activity.
     */
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
    }
}

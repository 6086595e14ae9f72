/*
 * Robolectric tests that start the app from its launcher intent and check how the application
 * wires up the Titanium runtime: the external module bootstraps registered with V8Runtime, the
 * module versions in KrollModule, the asset decoder and the Google sign-in hook. A second test
 * reads the app metadata back. A third loads WalTApplication in a class loader that cannot see the
 * barcode module, and checks that onCreate throws and logs.
 */
package com.quaneto.teacherapp;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import ti.googlesignin.GooglesigninModule;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void launcherIntentStartsTheActivityInTheWiredApplication() throws Exception
    {
        // Robolectric builds the application named in the manifest and runs its onCreate before
        // the test, so the registries below are already filled.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Finds the launcher activity by name instead of naming WalTActivity, so the manifest's
        // launcher entry is tested too.
        Class<?> type = Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().get();

        assertTrue(activity instanceof WalTActivity && activity.getApplication() instanceof WalTApplication);
        // Map equality demands exactly these three modules and no others; the cast assumes the
        // installed runtime is a V8Runtime.
        assertEquals(Map.of("ti.barcode", ti.barcode.BarcodeBootstrap.class,
            "ti.googlesignin", ti.googlesignin.GooglesigninBootstrap.class,
            "ti.playservices", ti.playservices.PlayServicesBootstrap.class),
            ((V8Runtime) KrollRuntime.instance).externalModules);
        // These versions come from the KrollModuleInfo objects the application registered.
        assertEquals("4.0.2", KrollModule.customModuleInfos.get("ti.barcode").version);
        assertEquals("3.0.0", KrollModule.customModuleInfos.get("ti.googlesignin").version);
        assertEquals("11.0.40", KrollModule.customModuleInfos.get("ti.playservices").version);
        assertTrue(KrollAssetHelper.assetCrypt instanceof AssetCryptImpl);
        assertSame(app, GooglesigninModule.application);
    }

    @Test
    public void runtimeReadsTheAppMetadata()
    {
        // getAppInfo only returns the field, so these values are whatever the application stored
        // in appInfo.
        ITiAppInfo info = ((TiApplication) RuntimeEnvironment.getApplication()).getAppInfo();

        assertEquals(List.of("com.quaneto.teacherapp", "Wal-T", "1.10", "production", true),
            List.of(info.getId(), info.getName(), info.getVersion(), info.getDeployType(), info.isFullscreen()));
    }

    /**
     * A plain Application keeps Robolectric from running WalTApplication itself; the test builds
     * its own instance below.
     */
    @Test
    @Config(application = Application.class)
    public void missingBootstrapClassAbortsTheStart() throws Exception
    {
        // Reads the compiled WalTApplication bytes, found next to this test's class, so they can
        // be defined again in a fresh loader.
        byte[] bytes = getClass().getResourceAsStream("WalTApplication.class").readAllBytes();
        // Runs WalTApplication by hand, defined anew without the barcode module.
        Application app = (Application) new ClassLoader(getClass().getClassLoader())
        {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
            {
                // Every class under ti.barcode fails to load, as if the module were absent.
                if (name.startsWith("ti.barcode."))
                    throw new ClassNotFoundException(name);
                // WalTApplication is defined here rather than delegated, so its references to
                // ti.barcode go through this loader and hit the throw.
                return name.endsWith(".WalTApplication") ? defineClass(name, bytes, 0, bytes.length)
                    : super.loadClass(name, resolve);
            }
        }.loadClass(WalTApplication.class.getName()).getConstructor().newInstance();

        // onCreate must wrap the ClassNotFoundException in a RuntimeException.
        assertTrue(assertThrows(RuntimeException.class, app::onCreate).getCause() instanceof ClassNotFoundException);
        // The failure message must be the first log entry under this tag.
        assertEquals("Failed to add external module: ti.barcode.BarcodeBootstrap",
            ShadowLog.getLogsForTag("WalTApplication").get(0).msg);
    }
}

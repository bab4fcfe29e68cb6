/*
 * Each method asks one vendor-specific source: one a package-manager feature flag, the other two a
 * static method found by reflection through the shared invoke helper.
 */
package library.tools.viewwidget;

import android.content.Context;

/**
 * Tells whether the screen has a notch, through each vendor's own check. Every check answers false
 * on other vendors' phones or when the check fails.
 */
public class NotchInScreen {

    /** Oppo: a system feature flag. */
    public static boolean hasNotchInOppo(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /** Huawei: HwNotchSizeUtil.hasNotchInScreen(). */
    public static boolean hasNotchInScreen(Context context) {
        return invoke(context, "com.huawei.android.util.HwNotchSizeUtil", "hasNotchInScreen", null);
    }

    /** Vivo: FtFeature.isFeatureSupport(0x20), 0x20 being the notch feature. */
    public static boolean hasNotchInScreenAtVoio(Context context) {
        return invoke(context, "android.util.FtFeature", "isFeatureSupport", 0x20);
    }

    /**
     * Calls a static boolean method of a vendor class by reflection, with one int argument when
     * arg is not null.
     */
    private static boolean invoke(Context context, String className, String method, Integer arg) {
        try {
            // Loaded through the app's class loader; a class that does not exist throws, which
            // ends as false.
            Class<?> c = context.getClassLoader().loadClass(className);
            // invoke gets a null receiver because these vendor methods are static.
            Object result = arg == null ? c.getMethod(method).invoke(null)
                    : c.getMethod(method, int.class).invoke(null, arg);
            // Boolean.TRUE.equals turns a null or non-Boolean result into false instead of
            // throwing.
            return Boolean.TRUE.equals(result);
        } catch (Exception e) {
            return false;
        }
    }
}

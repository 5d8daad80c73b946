/*
 * Parameterized Robolectric test that finds every generated view binding in five packages by
 * listing the compiled databinding directories on the test classpath. It then calls each binding's
 * static inflate method under the app theme. One test case runs per binding class and is named
 * after it.
 */
package com.cyvero.common;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every view binding of the app's packages inflates its layout and finds each view it binds.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws URISyntaxException {
        List<Object[]> bindings = new ArrayList<>();
        for (String module : new String[]{"com.cyvero.common", "com.cyvero.main", "com.cyvero.im", "com.cyvero.login", "io.galvezo"}) {
            // Reads each databinding package as a directory on disk, so every listed module needs
            // one on the test classpath.
            File dir = new File(LayoutBindingTest.class.getResource("/" + module.replace('.', '/') + "/databinding").toURI());
            for (String name : dir.list()) {
                if (name.endsWith("Binding.class")) {
                    // Example: FmVideoBinding.class under com/cyvero/main/databinding becomes
                    // com.cyvero.main.databinding.FmVideoBinding.
                    bindings.add(new Object[]{module + ".databinding." + name.replace(".class", "")});
                }
            }
        }
        return bindings;
    }

    private final String binding;

    public LayoutBindingTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflatesAndBindsEveryView() throws Exception {
        // Layouts that use theme attributes need a themed context, which AppTheme supplies here.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.cyvero.oops.R.style.AppTheme);
        Method inflate = Class.forName(binding).getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
        // The parent with attachToParent false lets the root's layout params resolve without
        // adding the view; the receiver passed to invoke is null because inflate is static.
        ViewBinding inflated = (ViewBinding) inflate.invoke(null, LayoutInflater.from(themed), new FrameLayout(themed), false);
        assertNotNull(inflated.getRoot());
    }
}

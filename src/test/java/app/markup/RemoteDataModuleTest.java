/*
 * Checks that DataSourceFactory.provideDataSource chooses between the remote and the bundled-asset
 * markup source by the mock-markup preference, returning the very instance passed in. The
 * preferences are backed by the Robolectric application's shared preferences. The markup API is a
 * reflective proxy answering null to every call, since only identity is compared.
 */
package app.markup;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import app.assets.AssetJsonLoader;
import app.assets.ServiceDataSource;
import app.prefs.AppPreferences;
import app.ticketing.JsonUtil;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteDataModuleTest {
    @Test
    public void mockMarkupPreferenceSwitchesToTheBundledMarkup() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(file -> app.getSharedPreferences(file.getFileName(), Context.MODE_PRIVATE), JsonUtil.instance, () -> null);
        MarkupApi api = (MarkupApi) Proxy.newProxyInstance(MarkupApi.class.getClassLoader(), new Class[]{MarkupApi.class}, (proxy, method, args) -> null);
        ServiceDataSource remote = new ServiceDataSource(api);
        AssetJsonLoader mock = new AssetJsonLoader(app, JsonUtil.instance);
        RemoteDataModule module = new RemoteDataModule();

        // With the preference at its default, the remote source is chosen. Setting it to true
        // switches the same call to the asset loader.
        assertSame(remote, DataSourceFactory.provideDataSource(module, prefs, remote, mock));
        prefs.getMockMarkup().set(true);
        assertSame(mock, DataSourceFactory.provideDataSource(module, prefs, remote, mock));
    }
}

/*
 * Opens URLs in a custom tab served by the browser whose package is given in `Initialize`.
 * `Initialize` binds to that browser's custom tabs service and creates the shared builder, and the
 * styling setters modify that builder. `Build` turns the builder into the intent that
 * `CreateNewTab` launches. The calls must come in that order: `Initialize`, setters, `Build`, then
 * `CreateNewTab`, because `CreateNewTab` uses the intent without checking it. When the service
 * connects, the callback warms up the browser and opens a session, and rebuilds if an intent
 * already exists so that later tabs use that session.
 */
package ir.telvirix.customtabsbrowser;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import anywheresoftware.b4a.BA;

@BA.Author("Sam Example")
@BA.ShortName("JK_CustomTabsBrowser")
@BA.Version(1.0f)
public class wrapper {

    /**
     * Shared by all setters and by `Build`. Setter calls made after `Build` do not reach the
     * launched intent until `Build` runs again.
     */
    CustomTabsIntent.Builder builder;
    CustomTabsIntent mCustomTabsIntent;
    CustomTabsSession mCustomTabsSession;
    CustomTabsClient mCustomTabsClient;
    CustomTabsServiceConnection mCustomTabsServiceConnection;
    private BA mBa;

    public void Initialize(BA ba){
        this.mBa = ba;

        mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                //Pre-warming
                mCustomTabsClient = client;
                // Passes 0 as the warmup flags.
                mCustomTabsClient.warmup(0L);
                // A null callback means the session reports no navigation events back.
                mCustomTabsSession = mCustomTabsClient.newSession(null);
                // Build usually runs before the binding completes; build again so tabs use the session.
                if (mCustomTabsIntent != null) Build();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the client is cleared; the session and any intent built with it stay in
                // place.
                mCustomTabsClient = null;
            }

        };

        // Binds only to the browser package named here. The boolean result is not checked, so if
        // binding fails no session is ever created and tabs are built without one.
        CustomTabsClient.bindCustomTabsService(mBa.context,"com.android.chrome",
                mCustomTabsServiceConnection);

        // At this point the session is normally still null, so the builder starts without one and
        // `Build` attaches it once it exists.
        builder = new CustomTabsIntent.Builder(mCustomTabsSession);

    }

    public void setToolbarColor(int color){
        builder.setToolbarColor(color);
    }
    public void enableUrlBarHiding(){
        builder.enableUrlBarHiding();
    }
    public void setCloseButtonIcon(Bitmap icon){
        builder.setCloseButtonIcon(icon);
    }
    public void setShowTitle(boolean shouldShowTitle){
        builder.setShowTitle(shouldShowTitle);
    }
    public void addDefaultShareMenuItem(){
        builder.addDefaultShareMenuItem();
    }
    public void setSecondaryToolbarColor(int color){
        builder.setSecondaryToolbarColor(color);
    }

    public void Build(){
        // The session is attached only once the connection callback has created it. Before that,
        // the intent is built without a session.
        if (mCustomTabsSession != null) {
            builder.setSession(mCustomTabsSession);
        }
        mCustomTabsIntent = builder.build();
    }

    public void CreateNewTab(String Url){
        // Launches from `mBa.activity` using the last built intent. Calling this before `Build`
        // finds the field still null.
        mCustomTabsIntent.launchUrl(mBa.activity, Uri.parse(Url));
    }



}

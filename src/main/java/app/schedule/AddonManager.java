/*
 * Finds add-on services through an intent query and keeps one AddonConnection per match, indexed
 * in discovery order. It forwards page events and dialog results to ready or enabled connections.
 * Lists of ModelBundle are run through dispatchAll, which passes each bundle's models to the
 * shared handlers from HandlerRegistry. Each handler is given the context, callbacks, page state
 * and connection before it binds its model and shows its dialog. unbindAll undoes loadAddons, and
 * the index values handed to connections stay valid only until the list is cleared or reloaded.
 */
package app.schedule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.action.ActionBase;
import app.dialog.HandlerRegistry;
import app.web.WebViewCallbacks;
import app.bundle.ModelBundle;
import app.model.Model;
import app.page.PageState;
import app.addon.AddonConnection;

public class AddonManager {
    public Context context;
    public WebViewCallbacks callbacks;
    public PackageManager packageManager;
    /**
     * The position of each connection in this list equals the index passed to its constructor in
     * loadAddons, and onAddonSelected relies on that to look connections up.
     */
    public List<AddonConnection> addons;

    public AddonManager(Context context, WebViewCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
        packageManager = context.getPackageManager();
        addons = new ArrayList<>();
    }

    // list all services
    public void loadAddons() {
        addons.clear();
        Intent intent = new Intent("org.tint.intent.action.ADDON");
        // GET_RESOLVED_FILTER makes inf.filter available, which the category lookup below needs.
        List<ResolveInfo> resolved = packageManager.queryIntentServices(intent, PackageManager.GET_RESOLVED_FILTER);
        int index = 0;
        for (ResolveInfo inf : resolved) {
            Iterator<String> i = inf.filter.categoriesIterator();
            // Only the first category of each filter is used; a filter with no categories makes
            // next() throw NoSuchElementException and stops the scan.
            String category = i.next();
            AddonConnection addon = new AddonConnection(context, index, inf, category);
            addons.add(addon);
            index++;
        }
    }

    public void onAddonSelected(Context context, int addonIndex, int position, String selected, PageState pageState) {
        // addonIndex contains a modified value
        int index = Math.abs(addonIndex) - 1000;
        if (index >= 0 && index < addons.size()) {
            AddonConnection conn = addons.get(index);
            pageState.getParentFragmentUUID().toString();
            if (conn.isEnabledFor(128)) {
                Objects.requireNonNull(conn.connection);
            }
        }
    }

    public void onTabClosed(Context context, PageState pageState) {
        List<ModelBundle> models = new ArrayList<>();
        for (AddonConnection conn : addons) {
            pageState.getParentFragmentUUID().toString();
            if (conn.isEnabledFor(8)) {
                Objects.requireNonNull(conn.connection);
            }
        }
        // show user dialogs if any and act on them
        dispatchAll(context, pageState, models);
    }

    public void onTabSwitched(Context context, PageState pageState) {
        List<ModelBundle> models = new ArrayList<>();
        for (AddonConnection conn : addons) {
            pageState.getParentFragmentUUID().toString();
            if (conn.isEnabledFor(16)) {
                Objects.requireNonNull(conn.connection);
            }
        }
        // show user dialogs if any and act on them
        dispatchAll(context, pageState, models);
    }

    public void notifyAddonItem(Context context, PageState pageState, AddonConnection connection,
                                int index, boolean cancel, int which) {
        // pageState and its parent fragment UUID must be non-null, or this line throws before the
        // readiness check.
        pageState.getParentFragmentUUID().toString();
        if (connection.isReady()) {
            Objects.requireNonNull(connection.connection);
        }
    }

    public void reportAddon(Context context, PageState pageState, AddonConnection connection,
                            int index, boolean allow) {
        pageState.getParentFragmentUUID().toString();
        if (connection.isReady()) {
            Objects.requireNonNull(connection.connection);
        }
    }

    public void reportAddonWithText(Context context, PageState pageState, AddonConnection connection, int index, boolean cancel, String value) {
        pageState.getParentFragmentUUID().toString();
        if (connection.isReady()) {
            Objects.requireNonNull(connection.connection);
        }
    }

    // run dialog handlers
    public final void dispatchToHandlers(Context context, PageState pageState, AddonConnection addon, List<Model> models) {
        if (models != null) {
            for (final Model model : models) {
                // Null models and models whose class has no registered handler are skipped without
                // error.
                final ActionBase handler = (model != null) ? HandlerRegistry.handlers.get(model.getClass().getName()) : null;
                if (handler != null) {
                    // prevent concurrent handling of the same handler
                    synchronized (handler) {
                        // The fields are set before bindModel because
                        // TextInputDialogHandler.bindModel uses context to obtain its inflater.
                        handler.context = context;
                        handler.callbacks = callbacks;
                        handler.pageState = pageState;
                        handler.addonConnection = addon;
                        handler.bindModel(model);
                        handler.execute();
                    }
                }
            }
        }
    }

    public final void dispatchAll(Context context, PageState pageState, List<ModelBundle> addonModels) {
        // handle for every model
        for (ModelBundle item : addonModels) {
            if (item != null) {
                // Null bundles are skipped here, and a bundle with a null models list is skipped
                // inside dispatchToHandlers.
                dispatchToHandlers(context, pageState, item.addon, item.models);
            }
        }
    }

    /**
     * Each connection is disabled, its preference listener is removed and its service is unbound,
     * in that order. The list is then emptied, so any index from an earlier loadAddons no longer
     * resolves.
     */
    public void unbindAll() {
        for (AddonConnection addon : addons) {
            addon.enabled = false;
            PreferenceManager.getDefaultSharedPreferences(addon.context).unregisterOnSharedPreferenceChangeListener(addon.preferenceListener);
            addon.context.unbindService(addon.connection);
        }
        addons.clear();
    }

}

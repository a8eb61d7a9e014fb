/*
 * Chooses and creates the main coroutine dispatcher once, during class initialization. It loads
 * every MainDispatcherFactory visible to the factory's class loader through ServiceLoader, picks
 * the one with the highest load priority, and asks it to create the dispatcher from the full list.
 * If there are no factories or creation fails, initialization throws. The JVM then reports the
 * failure as ExceptionInInitializerError and rejects later uses of the class with
 * NoClassDefFoundError.
 */
package coroutines.scheduling;

import app.core.SystemProps;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import j8.c_2;
import j8.e_2;

import coroutines.core.MainDispatcher;

public final class MainDispatcherLoader {

    public static final MainDispatcher mainDispatcher;

    static {
        String fastServiceLoader = SystemProps.systemProp("kotlinx.coroutines.fast.service.loader");
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        List all = c_2.toList(e_2.asSequence(ServiceLoader.load(MainDispatcherFactory.class,
                MainDispatcherFactory.class.getClassLoader()).iterator()));
        // pick the factory with the highest load priority
        Iterator it = all.iterator();
        Object maxBy;
        if (!it.hasNext()) {
            maxBy = null;
        } else {
            maxBy = it.next();
            if (it.hasNext()) {
                int loadPriority = ((MainDispatcherFactory) maxBy).getLoadPriority();
                do {
                    Object next = it.next();
                    int nextPriority = ((MainDispatcherFactory) next).getLoadPriority();
                    // Strict comparison means that, among factories with equal priority, the first
                    // in ServiceLoader order is kept.
                    if (loadPriority < nextPriority) {
                        maxBy = next;
                        loadPriority = nextPriority;
                    }
                } while (it.hasNext());
            }
        }
        MainDispatcher created = null;
        Throwable cause = null;
        MainDispatcherFactory factory = (MainDispatcherFactory) maxBy;
        if (factory != null) {
            // If creation throws, hintOnError runs and the error is kept as the cause; created
            // stays null, so the exception below is raised.
            try {
                // The whole factory list is passed in, not only the chosen factory.
                created = factory.createDispatcher(all);
            } catch (Throwable e) {
                factory.hintOnError();
                cause = e;
            }
        }
        // This covers both an empty factory list and a failed creation; in the second case the
        // original exception is kept as the cause.
        if (created == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'", cause);
        }
        mainDispatcher = created;
    }
}

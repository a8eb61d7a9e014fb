// Stand-in for the coroutines library's main dispatcher factory service.
package kotlinx.coroutines.internal;

import coroutines.core.MainDispatcher;
import java.util.List;

public interface MainDispatcherFactory {
    int getLoadPriority();

    MainDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories);

    String hintOnError();
}

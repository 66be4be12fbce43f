// Reaches Koin 2.2.3's Module.definitions, which Kotlin sees as internal (@PublishedApi), to add a bean definition the way the Koin DSL does.
package koin;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

public final class JavaKoin {
    private JavaKoin() {
    }

    public static void add(Module module, BeanDefinition<?> definition) {
        ModuleKt.addDefinition(module.getDefinitions(), definition);
    }
}

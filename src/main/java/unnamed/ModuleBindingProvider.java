/*
 * Provider that defers creation: each get call asks ComponentRuntime to instantiate the stored
 * descriptor against the stored runtime, and nothing is cached here.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class ModuleBindingProvider implements Provider {
   public final ComponentRuntime module;
   public final ComponentDescriptor dependency;

   public ModuleBindingProvider(ComponentRuntime module, ComponentDescriptor dependency) {
      this.module = module;
      this.dependency = dependency;
   }

   public static Provider create(ComponentRuntime module, ComponentDescriptor dependency) {
      return new ModuleBindingProvider(module, dependency);
   }

   @Override
   public Object get() {
      return ComponentRuntime.instantiateComponent(this.module, this.dependency);
   }
}

// Stands in for the data binding runtime's DataBindingComponent (androidx.databinding), which no
// registry here serves. The app's layouts declare no instance binding adapters, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}

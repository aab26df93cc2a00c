package androidx.databinding;

/** Written by the data-binding compiler in a normal build; the app binds no adapters through it. */
public interface DataBindingComponent {
}

// Stand-in for AndroidPicker's hour-wheel formatter under the short name the app uses (picker.ItemFormatter).
package picker;

public interface ItemFormatter {
    String formatHour(Object item);
}

package library.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of the data models shown through data binding: @Bindable getters and
 * notifyPropertyChanged come from BaseObservable, whose listener registry is transient, so the
 * models add no JSON fields and can be stored and passed as Serializable.
 */
public class BaseModel extends BaseObservable implements Serializable {
}

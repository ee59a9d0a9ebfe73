package app.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** The options every Glide request starts from: Glide's defaults. */
public final class DefaultRequestOptionsFactory implements Glide.RequestOptionsFactory {
    @NonNull
    @Override
    public RequestOptions build() {
        return new RequestOptions();
    }
}

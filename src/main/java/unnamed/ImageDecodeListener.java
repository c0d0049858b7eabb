/*
 * Partial-image listener that answers with a Boolean read from the owner's options. Per
 * ImageDecoder, true keeps the partial image and false throws the error.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecodeListener implements ImageDecoder.OnPartialImageListener {

    public final ImageOwner owner;

    public ImageDecodeListener(ImageOwner imageOwner) {
        this.owner = imageOwner;
    }

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        Boolean result = (Boolean) Reflect.get(this.owner.options, ImageDefaults.FLAG_B);
        return result.booleanValue();
    }
}

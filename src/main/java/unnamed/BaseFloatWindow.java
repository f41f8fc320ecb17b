package unnamed;

import android.view.View;

/**
 * A window floating over other apps that holds one view (FloatWindow): set its view, size and
 * place, show it, move or resize it, dismiss it.
 */
public abstract class BaseFloatWindow {
    public abstract void setView(View view);

    public abstract void setSize(int width, int height);

    public abstract void setGravityAndPosition(int gravity, int x, int y);

    public abstract void show();

    public abstract void moveTo(int x, int y);

    public abstract void resize(int width, int height);

    public abstract void setX(int x);

    public abstract void setY(int y);

    public abstract int getX();

    public abstract int getY();

    public abstract void dismiss();
}

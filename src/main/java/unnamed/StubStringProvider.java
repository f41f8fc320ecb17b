package unnamed;

import androidx.annotation.NonNull;

public class StubStringProvider
{
    @NonNull
    public String getName()
    {
        // Stub body: always throws a NullPointerException.
        throw null;
    }
}

package redact;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Maps a component registrar to the components it registers (TypedDispatcher). */
public interface Transformer {
    List map(ComponentRegistrar registrar);
}

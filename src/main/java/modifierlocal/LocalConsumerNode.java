package modifierlocal;

import provided.ValueMap;

/** A node that reads provided values and may provide some itself. */
public interface LocalConsumerNode {
    Object getProvided(LocalKey key);

    ValueMap getProvidedValues();
}

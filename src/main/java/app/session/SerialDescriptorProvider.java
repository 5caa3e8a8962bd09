package app.session;

import Ch.f_2;

public interface SerialDescriptorProvider {
    f_2 getDescriptor();
}

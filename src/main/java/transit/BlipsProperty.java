/*
 * Property reference that reads the blips list from a BlipsUseCase.BlipsHolder passed in as an
 * Object.
 */
package transit;

import gh.D_2;

public final class BlipsProperty extends D_2 {
    public static final BlipsProperty INSTANCE = new BlipsProperty();

    public BlipsProperty() {
        super(BlipsUseCase.BlipsHolder.class, "blips", "getBlips()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BlipsUseCase.BlipsHolder) obj).getBlips();
    }
}

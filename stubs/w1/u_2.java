// Stand-in for a renamed serialization descriptor-builder step: made from the serializer it builds for and its kind; adds nothing.
package w1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u_2 implements Function1<Object, Unit> {
    public u_2(sf.c0_2 serializer, int kind) {
    }

    @Override
    public Unit invoke(Object builder) {
        return Unit.INSTANCE;
    }
}

// Stand-in for the serialization library's descriptor-builder step: made from the serializer it builds for and its kind; adds nothing.
package serialinternal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DescriptorBuildStep implements Function1<Object, Unit> {
    public DescriptorBuildStep(EnumSerializer serializer, int kind) {
    }

    @Override
    public Unit invoke(Object builder) {
        return Unit.INSTANCE;
    }
}

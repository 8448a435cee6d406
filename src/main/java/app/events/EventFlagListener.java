package app.events;





import kotlin.jvm.internal.Ref;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

import app.util.Intrinsics;

/**
 * Sets session.element when the flagged type appears; nothing here ever clears it.
 */
public final class EventFlagListener implements KotlinJvmBinaryClass.AnnotationVisitor {
  public final Ref.BooleanRef session;

  public EventFlagListener(Ref.BooleanRef session) {
    this.session = session;
  }

  @Override
  public final void visitEnd() {
  }

  // Marks the session when the flagged type is seen; no nested data is read.
  @Override
  public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(ClassId eventType, SourceElement data) {
    if (Intrinsics.safeEquals(eventType, JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION())) {
      session.element = true;
    }
    // A null return subscribes to no nested data.
    return null;
  }
}

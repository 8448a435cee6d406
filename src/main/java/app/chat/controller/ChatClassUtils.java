/*
 * Static helpers over a descriptor type model. They check index ranges, build the invoke function
 * of a function class, and read a class header from a JVM class's declared annotations. They also
 * choose the JVM type of value parameters when checking overrides, and split a class name into a
 * function kind and an arity. The methods share no state. hasIncompatibleValueParameterKinds calls
 * mapValueParameterType on both sides, so the special mapping cases there also decide which
 * overrides count as incompatible.
 */
package app.chat.controller;

import annotations.AnnotationDefaults;
import annotations.Annotations;

import app.levels.CallableDescriptor;
import app.levels.ClassDescriptor;
import app.levels.ClassifierDescriptor;
import app.levels.DeclarationDescriptor;
import app.levels.DescriptorComponent;
import app.levels.DescriptorVisibilities;
import app.levels.FunctionDescriptor;
import app.levels.SourceElement;
import app.levels.SourceElements;
import app.levels.TypeParameterDescriptor;
import app.levels.ValueParameterDescriptor;

import builders.StringBuilders;
import builtins.KotlinBuiltIns;
import builtins.StandardFqNames;
import classheader.KotlinClassHeader;
import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;
import collections.IndexedValue;
import collections.IndexingIterable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import components.PlaceholderUtils;
import descriptorsimpl.FunctionDescriptorImpl;
import descriptorsimpl.ReceiverParameterDescriptorImpl;
import descriptorsimpl.ValueParameterDescriptorImpl;
import descriptorsimpl.VariableDescriptorImpl;
import descriptorutils.DescriptorUtils;
import functions.FunctionClassDescriptor;
import functions.FunctionClassKind;
import functions.FunctionInvokeDescriptor;
import functions.KindWithArity;
import header.HeaderArgumentVisitor;
import header.HeaderKind;
import header.ReadKotlinClassHeaderAnnotationVisitor;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javadescriptors.JavaClassDescriptor;
import javadescriptors.JavaMethodDescriptor;
import javaload.JvmAnnotationNames;
import javaload.SpecialGenericSignatures;
import jvmprimitives.JvmPrimitiveType;
import jvmtypes.JvmType;
import jvmtypes.ObjectJvmType;
import jvmtypes.PrimitiveJvmType;
import jvmtypes.TypeMappingMode;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import metadata.BitEncoding;
import metadata.JvmMetadataVersion;
import names.ClassId;
import names.FqName;
import names.Name;
import reflectcomponents.ReflectKotlinClass;
import resources.ResourceDrawablesKt;
import runtime.ReflectClassUtil;
import kotlin.text.StringsKt;
import typemapping.TypeSignatureMapping;
import types.KotlinType;
import types.SimpleType;
import types.TypeUtils;
import types.Variance;
import utils.TypeMappingHook;

/**
 * Has no fields, and every method is static, so callers use it without an instance.
 */
public final class ChatClassUtils implements DescriptorComponent {
   /**
    * Accepts fromIndex..toIndex inside 0..size, where toIndex may equal size and an empty range
    * (fromIndex == toIndex) passes. Example: (2, 5, 4) throws IndexOutOfBoundsException because 5
    * > 4, while (3, 1, 5) passes the first test and throws IllegalArgumentException.
    */
   public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
      if (fromIndex < 0 || toIndex > size) {
         throw new IndexOutOfBoundsException(StringBuilders.newBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
      } else if (fromIndex > toIndex) {
         throw new IllegalArgumentException(ResourceDrawablesKt.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
      }
   }

   /**
    * Builds the invoke function of functionClass. The leading IN-variance type parameters become
    * its value parameters in order, and the last type parameter's default type becomes its return
    * type. The class's own receiver parameter is passed as the receiver.
    */
   public static FunctionInvokeDescriptor createInvokeDescriptor(FunctionClassDescriptor functionClass, boolean isSuspend) {
      Intrinsics.checkNotNullParameter(functionClass, "functionClass");
      FunctionInvokeDescriptor descriptor = new FunctionInvokeDescriptor(functionClass, null, 1, isSuspend);
      ReceiverParameterDescriptorImpl receiver = functionClass.getThisAsReceiverParameter();
      EmptyList emptyList = EmptyList.INSTANCE;
      List typeParameters = functionClass.parameters;
      ArrayList leadingInParameters = new ArrayList();

      // only the leading IN type parameters become value parameters
      for (Object item : (Iterable) typeParameters) {
         if (((TypeParameterDescriptor)item).getVariance() != Variance.IN_VARIANCE) {
            // Stops at the first parameter that is not IN, so an IN parameter after it is never
            // taken.
            break;
         }

         leadingInParameters.add(item);
      }

      IndexingIterable indexedParameters = CollectionUtilsKt.withIndex(leadingInParameters);
      ArrayList valueParameters = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedParameters, 10));

      for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedParameters) {
         // The position in the leading IN run becomes the value parameter's index, starting at 0.
         int index = indexedValue.index;
         TypeParameterDescriptor typeParameter = (TypeParameterDescriptor)indexedValue.value;
         String typeName = typeParameter.getName().asString();
         Intrinsics.checkNotNullExpressionValue(typeName, "typeParameter.name.asString()");
         String parameterName;
         // T is named instance and E is named receiver. Any other name is lower-cased with
         // Locale.ROOT so the result does not depend on the device locale, e.g. P1 becomes p1.
         if (Intrinsics.areEqual(typeName, "T")) {
            parameterName = "instance";
         } else if (Intrinsics.areEqual(typeName, "E")) {
            parameterName = "receiver";
         } else {
            parameterName = typeName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(parameterName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         }

         Annotations annotations = AnnotationDefaults.EMPTY;
         Name name = Name.identifier(parameterName);
         SimpleType defaultType = typeParameter.getDefaultType();
         Intrinsics.checkNotNullExpressionValue(defaultType, "typeParameter.defaultType");
         SourceElement source = SourceElements.NO_SOURCE;
         // Each parameter is owned by the new descriptor, has no annotations and no source
         // element, and takes the type parameter's default type as its type.
         ValueParameterDescriptorImpl valueParameter = new ValueParameterDescriptorImpl(descriptor, null, index, annotations, name, defaultType, false, false, false, null, source);
         valueParameters.add(valueParameter);
      }

      // The return type comes from the last of all type parameters, not the last IN one, e.g. R in
      // (P1, P2, R).
      descriptor.initialize(null, receiver, emptyList, emptyList, valueParameters, ((TypeParameterDescriptor)CollectionUtilsKt.last(typeParameters)).getDefaultType(), 4, DescriptorVisibilities.PUBLIC);
      // Parameter names are marked as synthesized because they were derived from type parameter
      // names above, not declared.
      descriptor.hasSynthesizedParameterNames = true;
      return descriptor;
   }

   /**
    * Reads klass's class header from its declared annotations and wraps it with the class. Returns
    * null when no header kind or no metadata version was found. Also returns null when a
    * compatible class, file facade or multifile class part header carries no data.
    */
   public static ReflectKotlinClass loadKotlinClass(Class klass) {
      Intrinsics.checkNotNullParameter(klass, "klass");
      ReadKotlinClassHeaderAnnotationVisitor headerVisitor = new ReadKotlinClassHeaderAnnotationVisitor();
      // Clears every field the annotation pass can fill, so the null checks after the loop show
      // which annotations were actually seen.
      headerVisitor.metadataVersionArray = null;
      headerVisitor.extraString = null;
      headerVisitor.extraInt = 0;
      headerVisitor.packageName = null;
      headerVisitor.data = null;
      headerVisitor.strings = null;
      headerVisitor.incompatibleData = null;
      headerVisitor.headerKind = null;
      headerVisitor.serializedIrFields = null;
      Annotation[] declaredAnnotations = klass.getDeclaredAnnotations();
      Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "klass.declaredAnnotations");

      for (Annotation annotation : declaredAnnotations) {
         Intrinsics.checkNotNullExpressionValue(annotation, "annotation");
         Class annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation));
         ClassId classId = ReflectClassUtil.getClassId(annotationClass);
         FqName fqName = classId.asSingleFqName();
         HeaderArgumentVisitor argumentVisitor;
         // The metadata annotation and the serialized IR annotation each get an argument visitor
         // with their own selector. Any other annotation is read only as an old-style header
         // annotation, and only while no kind is set yet, so the first one found in HEADER_KIND
         // wins.
         if (fqName.equals(JvmAnnotationNames.METADATA_FQ_NAME)) {
            argumentVisitor = new HeaderArgumentVisitor(headerVisitor, 0, 0);
         } else if (fqName.equals(JvmAnnotationNames.SERIALIZED_IR_FQ_NAME)) {
            argumentVisitor = new HeaderArgumentVisitor(headerVisitor, 1, 0);
         } else if (!ReadKotlinClassHeaderAnnotationVisitor.IGNORE_OLD_METADATA && headerVisitor.headerKind == null) {
            HeaderKind kind = (HeaderKind)ReadKotlinClassHeaderAnnotationVisitor.HEADER_KIND.get(classId);
            if (kind != null) {
               headerVisitor.headerKind = kind;
               argumentVisitor = new HeaderArgumentVisitor(headerVisitor, 2, 0);
            } else {
               argumentVisitor = null;
            }
         } else {
            argumentVisitor = null;
         }

         if (argumentVisitor != null) {
            // Feeds the annotation's arguments to the visitor, which fills the headerVisitor
            // fields tested below.
            PlaceholderUtils.processAnnotationArguments(argumentVisitor, annotation, annotationClass);
         }
      }

      JvmMetadataVersion currentVersion = JvmMetadataVersion.INSTANCE;
      KotlinClassHeader header;
      if (headerVisitor.headerKind != null && headerVisitor.metadataVersionArray != null) {
         int[] versionArray = headerVisitor.metadataVersionArray;
         boolean strictSemantics;
         // Mask 8 in extraInt selects strict version semantics. Example: extraInt 10 gives 10 & 8
         // = 8, so strict; extraInt 7 gives 7 & 8 = 0, so not strict.
         if ((headerVisitor.extraInt & 8) != 0) {
            strictSemantics = true;
         } else {
            strictSemantics = false;
         }

         JvmMetadataVersion metadataVersion = new JvmMetadataVersion(versionArray, strictSemantics);
         // An incompatible version keeps the payload only as incompatibleData and clears data. A
         // header is still built in that case.
         if (!metadataVersion.isCompatible(currentVersion)) {
            headerVisitor.incompatibleData = headerVisitor.data;
            headerVisitor.data = null;
         } else {
            HeaderKind kind = headerVisitor.headerKind;
            // Only these three kinds need data; other kinds may build a header without it.
            if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) && headerVisitor.data == null) {
               return null;
            }
         }

         byte[] serializedIr;
         // The serialized IR strings are decoded to bytes only when that annotation was present;
         // otherwise the header gets null.
         if (headerVisitor.serializedIrFields != null) {
            String[] serializedIrFields = headerVisitor.serializedIrFields;
            serializedIr = BitEncoding.decodeBytes(serializedIrFields);
         } else {
            serializedIr = null;
         }

         HeaderKind headerKind = headerVisitor.headerKind;
         String[] data = headerVisitor.data;
         String[] incompatibleData = headerVisitor.incompatibleData;
         String[] strings = headerVisitor.strings;
         String extraString = headerVisitor.extraString;
         int extraInt = headerVisitor.extraInt;
         String packageName = headerVisitor.packageName;
         header = new KotlinClassHeader(headerKind, metadataVersion, data, incompatibleData, strings, extraString, extraInt, packageName, serializedIr);
      } else {
         header = null;
      }

      if (header == null) {
         return null;
      }

      return new ReflectKotlinClass(klass, header);
   }

   /**
    * Returns false unless subDescriptor is a Java method and superDescriptor is a function. In
    * that case it returns true as soon as one parameter pair differs in primitive mapping.
    */
   public static boolean hasIncompatibleValueParameterKinds(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor) {
      Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
      Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
      if (subDescriptor instanceof JavaMethodDescriptor && superDescriptor instanceof FunctionDescriptor) {
         JavaMethodDescriptor subMethod = (JavaMethodDescriptor)subDescriptor;
         subMethod.getValueParameters().size();
         FunctionDescriptor superFunction = (FunctionDescriptor)superDescriptor;
         superFunction.getValueParameters().size();
         List subParameters = subMethod.getOriginal().getValueParameters();
         Intrinsics.checkNotNullExpressionValue(subParameters, "subDescriptor.original.valueParameters");
         List superParameters = superFunction.getOriginal().getValueParameters();
         Intrinsics.checkNotNullExpressionValue(superParameters, "superDescriptor.original.valueParameters");

         // the override is incompatible when one side maps a parameter to a primitive and the other does not
         for (Pair pair : (ArrayList<Pair>) CollectionUtilsKt.zip((Iterable)subParameters, (Iterable)superParameters)) {
            ValueParameterDescriptor subParameter = (ValueParameterDescriptor)pair.getFirst();
            ValueParameterDescriptor superParameter = (ValueParameterDescriptor)pair.getSecond();
            FunctionDescriptor subFunction = (FunctionDescriptor)subDescriptor;
            Intrinsics.checkNotNullExpressionValue(subParameter, "subParameter");
            boolean subIsPrimitive = mapValueParameterType(subFunction, subParameter) instanceof PrimitiveJvmType;
            Intrinsics.checkNotNullExpressionValue(superParameter, "superParameter");
            if (subIsPrimitive != mapValueParameterType(superFunction, superParameter) instanceof PrimitiveJvmType) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Maps a value parameter of f to its JVM type, normally from the parameter's own type. Two
    * cases map the nullable form of that type instead; when neither applies, the plain type is
    * mapped.
    */
   public static JvmType mapValueParameterType(FunctionDescriptor f, ValueParameterDescriptor valueParameterDescriptor) {
      Intrinsics.checkNotNullParameter(f, "f");
      boolean isRemove = Intrinsics.areEqual(((FunctionDescriptorImpl)f).getName().asString(), "remove");
      TypeMappingHook hook = TypeMappingHook.DEFAULT;
      ClassDescriptor parameterClass = null;
      // First case: a one-parameter function named remove that is not built in, and whose owner is
      // not a Java class. For an accessor, the owner is taken from its property.
      if (isRemove && f.getValueParameters().size() == 1 && !(DescriptorUtils.getPropertyIfAccessor(f).getContainingDeclaration() instanceof JavaClassDescriptor) && !KotlinBuiltIns.isBuiltIn(f)) {
         List originalParameters = f.getOriginal().getValueParameters();
         Intrinsics.checkNotNullExpressionValue(originalParameters, "f.original.valueParameters");
         KotlinType singleType = ((VariableDescriptorImpl)CollectionUtilsKt.single(originalParameters)).getType();
         Intrinsics.checkNotNullExpressionValue(singleType, "f.original.valueParameters.single().type");
         TypeMappingMode mode = TypeMappingMode.DEFAULT;
         JvmType singleJvmType = (JvmType)TypeSignatureMapping.mapType(singleType, mode, hook);
         PrimitiveJvmType primitive;
         if (singleJvmType instanceof PrimitiveJvmType) {
            primitive = (PrimitiveJvmType)singleJvmType;
         } else {
            primitive = null;
         }

         // Goes on only when that single parameter maps to JVM int and f overrides a built-in with
         // erased parameters; otherwise the general rules below decide.
         if ((primitive != null ? primitive.primitiveType : null) == JvmPrimitiveType.INT) {
            FunctionDescriptor overridden = SpecialGenericSignatures.getOverriddenBuiltinWithErasedParameters(f);
            if (overridden != null) {
               List overriddenParameters = overridden.getOriginal().getValueParameters();
               Intrinsics.checkNotNullExpressionValue(overriddenParameters, "overridden.original.valueParameters");
               KotlinType overriddenType = ((VariableDescriptorImpl)CollectionUtilsKt.single(overriddenParameters)).getType();
               Intrinsics.checkNotNullExpressionValue(overriddenType, "overridden.original.valueParameters.single().type");
               JvmType overriddenJvmType = (JvmType)TypeSignatureMapping.mapType(overriddenType, mode, hook);
               DeclarationDescriptor overriddenContainer = overridden.getContainingDeclaration();
               Intrinsics.checkNotNullExpressionValue(overriddenContainer, "overridden.containingDeclaration");
               // Applies when that built-in belongs to MutableCollection and its parameter maps to
               // java/lang/Object. Example: remove taking Int in a Kotlin collection class then
               // maps nullable Int instead of plain Int.
               if (Intrinsics.areEqual(DescriptorUtils.getFqNameUnsafe(overriddenContainer), StandardFqNames.MUTABLE_COLLECTION.toUnsafe()) && overriddenJvmType instanceof ObjectJvmType && Intrinsics.areEqual(((ObjectJvmType)overriddenJvmType).internalName, "java/lang/Object")) {
                  KotlinType parameterType = ((VariableDescriptorImpl)valueParameterDescriptor).getType();
                  Intrinsics.checkNotNullExpressionValue(parameterType, "valueParameterDescriptor.type");
                  return (JvmType)TypeSignatureMapping.mapType(TypeUtils.makeNullableAsSpecified(parameterType, true), TypeMappingMode.DEFAULT, hook);
               }
            }
         }
      }

      KotlinType type;
      // A function with zero or several parameters always takes the plain mapping.
      if (f.getValueParameters().size() != 1) {
         type = ((VariableDescriptorImpl)valueParameterDescriptor).getType();
         Intrinsics.checkNotNullExpressionValue(type, "valueParameterDescriptor.type");
         return (JvmType)TypeSignatureMapping.mapType(type, TypeMappingMode.DEFAULT, hook);
      }

      DeclarationDescriptor container = f.getContainingDeclaration();
      ClassDescriptor containingClass;
      if (container instanceof ClassDescriptor) {
         containingClass = (ClassDescriptor)container;
      } else {
         containingClass = null;
      }

      // A function whose container is not a class, such as a top-level one, takes the plain
      // mapping.
      if (containingClass == null) {
         type = ((VariableDescriptorImpl)valueParameterDescriptor).getType();
         Intrinsics.checkNotNullExpressionValue(type, "valueParameterDescriptor.type");
         return (JvmType)TypeSignatureMapping.mapType(type, TypeMappingMode.DEFAULT, hook);
      }

      List valueParameters = f.getValueParameters();
      Intrinsics.checkNotNullExpressionValue(valueParameters, "f.valueParameters");
      // Takes the classifier of the single parameter's type; parameterClass stays null when that
      // classifier is not a class, such as a type parameter.
      ClassifierDescriptor classifier = ((VariableDescriptorImpl)CollectionUtilsKt.single(valueParameters)).getType().getConstructor().getDeclarationDescriptor();
      if (classifier instanceof ClassDescriptor) {
         parameterClass = (ClassDescriptor)classifier;
      }

      // a primitive class taking its own type is mapped to the boxed (nullable) type
      if (parameterClass == null || KotlinBuiltIns.getPrimitiveType(containingClass) == null || !Intrinsics.areEqual(DescriptorUtils.getFqNameSafe(containingClass), DescriptorUtils.getFqNameSafe(parameterClass))) {
         type = ((VariableDescriptorImpl)valueParameterDescriptor).getType();
         Intrinsics.checkNotNullExpressionValue(type, "valueParameterDescriptor.type");
         return (JvmType)TypeSignatureMapping.mapType(type, TypeMappingMode.DEFAULT, hook);
      }

      KotlinType parameterType = ((VariableDescriptorImpl)valueParameterDescriptor).getType();
      Intrinsics.checkNotNullExpressionValue(parameterType, "valueParameterDescriptor.type");
      return (JvmType)TypeSignatureMapping.mapType(TypeUtils.makeNullableAsSpecified(parameterType, true), TypeMappingMode.DEFAULT, hook);
   }

   /**
    * Finds the kind whose package equals packageFqName and whose class-name prefix starts
    * className, then reads the arity from the rest of the name. Returns null when no kind matches
    * or the rest is not all digits.
    */
   public static KindWithArity parseClassKind(String className, FqName packageFqName) {
      Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
      FunctionClassKind[] kinds = FunctionClassKind.values();
      int kindCount = kinds.length;
      int kindIndex = 0;

      FunctionClassKind kind;
      // Kinds are tried in values() order with a case-sensitive prefix test, and the first match
      // is used. Later kinds are not tried even when the arity read below fails for the chosen
      // kind.
      while(true) {
         if (kindIndex >= kindCount) {
            kind = null;
            break;
         }

         kind = kinds[kindIndex];
         if (Intrinsics.areEqual(kind.packageFqName, packageFqName) && StringsKt.startsWith(className, kind.classNamePrefix, false)) {
            break;
         }

         ++kindIndex;
      }

      if (kind == null) {
         return null;
      } else {
         String arityText = className.substring(kind.classNamePrefix.length());
         Intrinsics.checkNotNullExpressionValue(arityText, "this as java.lang.String).substring(startIndex)");
         // the rest of the name must be a non-empty run of decimal digits
         Integer arity;
         if (arityText.length() == 0) {
            arity = null;
         } else {
            int textLength = arityText.length();
            int value = 0;
            boolean digitsOnly = true;

            for (int index = 0; index < textLength; ++index) {
               // Subtracting 48, the code of '0', gives the digit value, and any other character
               // falls outside 0..9. Example: rest "12" gives 1, then 1*10+2 = 12; rest "1a" stops
               // at 'a' and yields null.
               int digit = arityText.charAt(index) - 48;
               if (digit < 0 || digit >= 10) {
                  digitsOnly = false;
                  break;
               }

               value = value * 10 + digit;
            }

            if (digitsOnly) {
               arity = value;
            } else {
               arity = null;
            }
         }

         if (arity != null) {
            int intValue = arity;
            return new KindWithArity(kind, intValue);
         } else {
            return null;
         }
      }
   }
}

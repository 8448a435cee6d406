/*
 * Declares operations only, with no fields, default bodies or required call order, so all
 * behaviour lies in the implementing classes. The methods take KType, Node, TypeNode, ArgumentRef,
 * ReceiverRef, TypeAlias, FixtureHost, Source or LiveScorePreferences values. They return flags,
 * counts, single Elements or the fo and go result types such as TypeBuilder, TypeRef and Metadata.
 */
package io;

import fo.Element;
import fo.LoadState;
import fo.Metadata;
import fo.NodeDescriptor;
import fo.StarType;
import fo.SupertypeSet;
import fo.TypeBuilder;
import fo.TypeRef;

import go.Annotations;
import go.TypeSignature;

import sn.Source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface TypeVisitor {
    int sizeOf(KType type);

    List typeArguments(KType type);

    int depthOf(Node node);

    boolean isNothing(KType type);

    Element parameterAt(TypeNode node, int index);

    boolean isValidElement(Element element);

    boolean hasAnnotation(KType type);

    boolean isStarProjection(TypeNode node);

    Node simplify(Node node);

    boolean isDeprecated(KType type);

    boolean isTypeParameter(TypeNode node);

    boolean isSubtypeOf(KType type, KType other);

    boolean canSkip(TypeRef ref);

    Collection childrenOf(KType type);

    Metadata toAnnotations(Node node);

    /**
     * The LiveScorePreferences returned here is the same type that argumentCount and
     * matchesArgument accept, so its result can be passed to either.
     */
    LiveScorePreferences getArgument(KType type, int index);

    TypeBuilder upperBound(TypeAlias alias);

    boolean isInline(ArgumentRef ref);

    boolean isAbbreviated(KType type);

    TypeRef toNullableRef(Element element);

    int indexOfRef(ArgumentRef ref);

    void bindArgument(TypeNode node, KType type);

    int sizeOfElement(Element element);

    boolean sameType(TypeNode first, TypeNode second);

    TypeBuilder unwrap(TypeNode node);

    boolean isSealed(KType type);

    boolean isOptional(KType type);

    LoadState toEntry(TypeAlias alias);

    int argumentCount(LiveScorePreferences preferences);

    TypeBuilder visitNode(Node node);

    void visitType(TypeNode node);

    /**
     * NodeList implements FixtureHost, so a NodeList can be passed here as well as results of
     * elementsOf.
     */
    int countOf(FixtureHost host);

    boolean isFlexible(TypeNode node);

    boolean isPrimitive(Node node);

    boolean isValueClass(KType type);

    boolean isWrapper(TypeNode node);

    boolean isCaptured(TypeNode node);

    TypeBuilder toMapping(Node node);

    TypeRef toNullable(Node node);

    TypeBuilder wrapAsType(Node node);

    Collection membersOf(TypeNode node);

    Metadata toFlagsOf(TypeNode node);

    TypeNode asType(TypeNode node);

    TypeBuilder lowerBound(ReceiverRef ref);

    StarType toStarType(Node node);

    boolean isRecursive(ArgumentRef ref);

    TypeRef nullableRef(ArgumentRef ref);

    /**
     * Declared with ArrayList rather than List, so NodeList qualifies but other List types do not.
     */
    TypeRef fromList(ArrayList list);

    SupertypeSet supertypesOf(TypeNode node);

    boolean isDefinitelyNotNull(Node node);

    ArgumentRef asTypeRef(TypeNode node);

    Annotations createBuilder(TypeNode node);

    TypeSignature resolveClass(ArgumentRef ref);

    TypeBuilder expandedType(TypeAlias alias);

    boolean matchesArgument(LiveScorePreferences preferences, KType type);

    void reportUnused(TypeNode node);

    TypeBuilder withNullability(TypeNode node, boolean nullable);

    /**
     * The FixtureHost returned here is the type that countOf and elementAt consume.
     */
    FixtureHost elementsOf(TypeNode node);

    /**
     * Reads an Element from the host by position; whether the index is checked depends on the
     * implementation.
     */
    Element elementAt(FixtureHost host, int index);

    Element argumentAt(Node node, int index);

    NodeDescriptor toDescriptor(Node node);

    List toList(Node node);

    boolean isEmptyNode(Node node);

    Element elementFor(Source source);

    void processNode(Node node);
}

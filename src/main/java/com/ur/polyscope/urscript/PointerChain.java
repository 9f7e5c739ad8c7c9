/*
 * Holds the start of an access chain as a JSON-mapped tree node. It has a required name plus three
 * optional parts, written in the order identifier, dot_operator, list_index, matrix_index, with
 * null parts left out. Each part that is set is validated through @Valid. traverse visits the
 * chain node, then the name, then whichever of the dot operator, list index and matrix index are
 * set, always in that order. equals and hashCode compare all four parts, so two chains that differ
 * only in whether an index is present are unequal.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Head of an access chain such as a.b[1]: an identifier followed optionally by a DotOperator, a list
 * index or a matrix index.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "identifier", "dot_operator", "list_index", "matrix_index" })
public class PointerChain extends CodeLink {

	@JsonProperty("identifier")
	@Valid
	@NotNull
	private Identifier identifier;
	// The three optional parts are independent fields; the class does not stop more than one from
	// being set at once, and each one that is set gets traversed.
	@JsonProperty("dot_operator")
	@Valid
	private DotOperator dotOperator;
	@JsonProperty("list_index")
	@Valid
	private ListIndex listIndex;
	@JsonProperty("matrix_index")
	@Valid
	private MatrixIndex matrixIndex;

	@JsonProperty("identifier")
	public Identifier getIdentifier() {
		return identifier;
	}

	@JsonProperty("identifier")
	public void setIdentifier(Identifier identifier) {
		this.identifier = identifier;
	}

	@JsonProperty("dot_operator")
	public DotOperator getDotOperator() {
		return dotOperator;
	}

	@JsonProperty("dot_operator")
	public void setDotOperator(DotOperator dotOperator) {
		this.dotOperator = dotOperator;
	}

	@JsonProperty("list_index")
	public ListIndex getListIndex() {
		return listIndex;
	}

	@JsonProperty("list_index")
	public void setListIndex(ListIndex listIndex) {
		this.listIndex = listIndex;
	}

	@JsonProperty("matrix_index")
	public MatrixIndex getMatrixIndex() {
		return matrixIndex;
	}

	@JsonProperty("matrix_index")
	public void setMatrixIndex(MatrixIndex matrixIndex) {
		this.matrixIndex = matrixIndex;
	}

	@Override
	public void traverse(Visitor visitor) {
		visitor.visit(this);
		// For a name with both a dot part and a list index, the visitor sees PointerChain,
		// Identifier, DotOperator, then ListIndex, whatever order they appeared in within the
		// JSON.
		if (getIdentifier() != null)
			getIdentifier().traverse(visitor);
		if (getDotOperator() != null)
			getDotOperator().traverse(visitor);
		if (getListIndex() != null)
			getListIndex().traverse(visitor);
		if (getMatrixIndex() != null)
			getMatrixIndex().traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("identifier", identifier).append("dotOperator", dotOperator).append("listIndex", listIndex).append("matrixIndex", matrixIndex).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(identifier).append(dotOperator).append(listIndex).append(matrixIndex).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof PointerChain) == false) {
			return false;
		}
		PointerChain rhs = ((PointerChain) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(identifier, rhs.identifier).append(dotOperator, rhs.dotOperator).append(listIndex, rhs.listIndex).append(matrixIndex, rhs.matrixIndex).isEquals();
	}

}

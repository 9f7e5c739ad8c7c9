/*
 * Binds a JSON object with the keys expression, dot_operator, list_index and matrix_index to a
 * tree node that a Visitor can walk. Jackson fills and reads the four children through the
 * annotated setters and getters, leaves null ones out of its output and writes the rest in the
 * listed order. traverse hands this node to the visitor before any child. Because list_index holds
 * another ListIndex, a run of nested indexes is walked depth-first, one recursive call per level.
 * equals and hashCode both fold in the CodeLink part and all four children, so they stay
 * consistent with each other.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "expression",
    "dot_operator",
    "list_index",
    "matrix_index"
})
public class ListIndex extends CodeLink{

    // The only child marked @NotNull, but that rule is checked only when a Bean Validation
    // validator runs over the object, since Jackson accepts a document that lacks the key; @Valid
    // carries that validation down into the Factor.
    @JsonProperty("expression")
    @Valid
    @NotNull
    private Factor expression;
    @JsonProperty("dot_operator")
    @Valid
    private DotOperator dotOperator;
    // A nested node of this same class, so indexes can chain to any depth; the chain ends at the
    // first node whose listIndex is null.
    @JsonProperty("list_index")
    @Valid
    private ListIndex listIndex;
    @JsonProperty("matrix_index")
    @Valid
    private MatrixIndex matrixIndex;

    @JsonProperty("expression")
    public Factor getExpression() {
        return expression;
    }

    @JsonProperty("expression")
    public void setExpression(Factor expression) {
        this.expression = expression;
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

    // Pre-order walk: the visitor sees this node, then the expression, dot operator, nested list
    // index and matrix index subtrees in that fixed order, skipping absent children.
    public void traverse(Visitor visitor) {
    	visitor.visit(this);
    	// Checked despite @NotNull because an object that was never validated may still hold null
    	// here.
    	if(getExpression() != null) {
    		getExpression().traverse(visitor);
    	}
    	if(getDotOperator() != null) {
    		getDotOperator().traverse(visitor);
    	}
    	if(getListIndex() != null) {
    		getListIndex().traverse(visitor);
    	}
    	if(getMatrixIndex() != null) {
    		getMatrixIndex().traverse(visitor);
    	}
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("expression", expression).append("dotOperator", dotOperator).append("listIndex", listIndex).append("matrixIndex", matrixIndex).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(expression).append(dotOperator).append(listIndex).append(matrixIndex).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ListIndex) == false) {
            return false;
        }
        ListIndex rhs = ((ListIndex) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(expression, rhs.expression).append(dotOperator, rhs.dotOperator).append(listIndex, rhs.listIndex).append(matrixIndex, rhs.matrixIndex).isEquals();
    }

}

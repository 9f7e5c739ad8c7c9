/*
 * Binds a JSON object with two required Factor children, expression1 and expression2, to a tree
 * node that a Visitor can walk. traverse visits this node first, then expression1 before
 * expression2, skipping either if it is null; equals and hashCode compare the CodeLink part
 * together with both children.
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
    "expression1",
    "expression2"
})
public class MatrixIndex extends CodeLink{

    // Both children carry @NotNull, which only takes effect when a Bean Validation validator is
    // run; until then either may be null, which is why traverse checks them.
    @JsonProperty("expression1")
    @Valid
    @NotNull
    private Factor expression1;
    @JsonProperty("expression2")
    @Valid
    @NotNull
    private Factor expression2;

    @JsonProperty("expression1")
    public Factor getExpression1() {
        return expression1;
    }

    @JsonProperty("expression1")
    public void setExpression1(Factor expression1) {
        this.expression1 = expression1;
    }

    @JsonProperty("expression2")
    public Factor getExpression2() {
        return expression2;
    }

    @JsonProperty("expression2")
    public void setExpression2(Factor expression2) {
        this.expression2 = expression2;
    }


    // Order matters to visitors that keep state: for a node read with expression1 a and
    // expression2 b, the visitor sees this node, then the subtree of a, then the subtree of b.
    public void traverse(Visitor visitor) {
    	visitor.visit(this);
    	if(getExpression1() != null) {
    		getExpression1().traverse(visitor);
    	}
    	if(getExpression2() != null) {
    		getExpression2().traverse(visitor);
    	}
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("expression1", expression1).append("expression2", expression2).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(expression1).append(expression2).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MatrixIndex) == false) {
            return false;
        }
        MatrixIndex rhs = ((MatrixIndex) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(expression1, rhs.expression1).append(expression2, rhs.expression2).isEquals();
    }

}

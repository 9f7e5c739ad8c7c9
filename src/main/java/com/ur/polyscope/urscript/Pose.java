/*
 * Binds a JSON object with the keys x, y, z, rx, ry and rz, each holding a Factor, to a tree node
 * that a Visitor can walk. None of the six is required, so any subset may be present; Jackson
 * drops the null ones when writing and emits the rest in the listed order. traverse visits this
 * node first and then each present child in that same order. equals and hashCode compare the
 * CodeLink part with all six children.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "x",
    "y",
    "z",
    "rx",
    "ry",
    "rz"
})
public class Pose extends CodeLink{

    // No field here is @NotNull, so validation accepts a pose with any of its six values missing;
    // @Valid still validates each Factor that is present.
    @JsonProperty("x")
    @Valid
    private Factor x;
    @JsonProperty("y")
    @Valid
    private Factor y;
    @JsonProperty("z")
    @Valid
    private Factor z;
    @JsonProperty("rx")
    @Valid
    private Factor rx;
    @JsonProperty("ry")
    @Valid
    private Factor ry;
    @JsonProperty("rz")
    @Valid
    private Factor rz;

    @JsonProperty("x")
    public Factor getX() {
        return x;
    }

    @JsonProperty("x")
    public void setX(Factor x) {
        this.x = x;
    }

    @JsonProperty("y")
    public Factor getY() {
        return y;
    }

    @JsonProperty("y")
    public void setY(Factor y) {
        this.y = y;
    }

    @JsonProperty("z")
    public Factor getZ() {
        return z;
    }

    @JsonProperty("z")
    public void setZ(Factor z) {
        this.z = z;
    }

    @JsonProperty("rx")
    public Factor getRx() {
        return rx;
    }

    @JsonProperty("rx")
    public void setRx(Factor rx) {
        this.rx = rx;
    }

    @JsonProperty("ry")
    public Factor getRy() {
        return ry;
    }

    @JsonProperty("ry")
    public void setRy(Factor ry) {
        this.ry = ry;
    }

    @JsonProperty("rz")
    public Factor getRz() {
        return rz;
    }

    @JsonProperty("rz")
    public void setRz(Factor rz) {
        this.rz = rz;
    }


    // For a pose read from JSON with only x and rz set, the visitor sees this node, then the x
    // subtree, then the rz subtree; the four missing children are skipped without a call.
    public void traverse(Visitor visitor) {
    	visitor.visit(this);
    	if(getX() != null) {
    		getX().traverse(visitor);
    	}
    	if(getY() != null) {
    		getY().traverse(visitor);
    	}
    	if(getZ() != null) {
    		getZ().traverse(visitor);
    	}
    	if(getRx() != null) {
    		getRx().traverse(visitor);
    	}
    	if(getRy() != null) {
    		getRy().traverse(visitor);
    	}
    	if(getRz() != null) {
    		getRz().traverse(visitor);
    	}
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("x", x).append("y", y).append("z", z).append("rx", rx).append("ry", ry).append("rz", rz).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same seven parts, the CodeLink part and six children, that equals compares,
        // so poses that compare equal get the same hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(x).append(y).append(z).append(rx).append(ry).append(rz).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Pose) == false) {
            return false;
        }
        Pose rhs = ((Pose) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(x, rhs.x).append(y, rhs.y).append(z, rhs.z).append(rx, rhs.rx).append(ry, rhs.ry).append(rz, rhs.rz).isEquals();
    }

}

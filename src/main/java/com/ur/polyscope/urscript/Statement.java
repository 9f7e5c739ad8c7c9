/*
 * Holds at most one child node of one of 27 kinds and records its kind, forming a tagged union
 * that Jackson maps to a JSON object keyed by kind, such as one with an if_stmt key. Every setter
 * stores its argument in the shared data slot and sets the matching Type tag, so whichever setter
 * runs last decides the content. Every getter returns data only when it is an instance of its own
 * class, otherwise null. traverse visits this statement and then dispatches on the tag to the one
 * stored child.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Null getters are left out when writing, which keeps the output down to the stored child's key;
 * the empty order list leaves key order to Jackson's defaults.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({

})
public class Statement extends CodeLink {


    // Single slot shared by every variant; it holds whatever the most recent setter passed,
    // including null.
    @Valid
    private Object data;

    // Kept in step with data by the setters and hidden from JSON, since the key name already
    // carries the kind; traverse switches on it, and it stays null until some setter runs.
    @JsonIgnore
private Type type;

    // Lets callers branch on the kind without trying each getter; returns null before any setter
    // has run.
    @JsonIgnore
public Type getType() {
    return type;
}
// Every setter follows this pattern and replaces any earlier child, so calling setBool and then
// setPose leaves only the pose, with type POSE; a JSON object carrying two keys ends up holding
// the one Jackson sets last.
@JsonProperty("bool")
    public void setBool(Bool bool) {
        this.data = bool;
        this.type = Type.BOOL;        
    }

    // Each getter checks the runtime class rather than the tag, so after setPose(p) this returns
    // null while getPose() returns p.
    @JsonProperty("bool")
    @Nullable
    public Bool getBool() {
    	if (!(data instanceof Bool)) {
    		return null;
    	} 
    	return (Bool)data;
    }

    @JsonProperty("if_stmt")
    public void setIfStmt(IfStmt if_stmt) {
        this.data = if_stmt;
        this.type = Type.IF_STMT;        
    }

    @JsonProperty("if_stmt")
    @Nullable
    public IfStmt getIfStmt() {
    	if (!(data instanceof IfStmt)) {
    		return null;
    	} 
    	return (IfStmt)data;
    }

    // A None child is a variant like any other: setNone(n) sets type NONE, which differs from the
    // null type of a statement no setter has touched.
    @JsonProperty("none")
    public void setNone(None none) {
        this.data = none;
        this.type = Type.NONE;        
    }

    @JsonProperty("none")
    @Nullable
    public None getNone() {
    	if (!(data instanceof None)) {
    		return null;
    	} 
    	return (None)data;
    }

    @JsonProperty("fun_call")
    public void setFunCall(FunCall fun_call) {
        this.data = fun_call;
        this.type = Type.FUN_CALL;        
    }

    @JsonProperty("fun_call")
    @Nullable
    public FunCall getFunCall() {
    	if (!(data instanceof FunCall)) {
    		return null;
    	} 
    	return (FunCall)data;
    }

    @JsonProperty("number")
    public void setNumber(Number number) {
        this.data = number;
        this.type = Type.NUMBER;        
    }

    @JsonProperty("number")
    @Nullable
    public Number getNumber() {
    	if (!(data instanceof Number)) {
    		return null;
    	} 
    	return (Number)data;
    }

    @JsonProperty("fun_def")
    public void setFunDef(FunDef fun_def) {
        this.data = fun_def;
        this.type = Type.FUN_DEF;        
    }

    @JsonProperty("fun_def")
    @Nullable
    public FunDef getFunDef() {
    	if (!(data instanceof FunDef)) {
    		return null;
    	} 
    	return (FunDef)data;
    }

    @JsonProperty("label_stmt")
    public void setLabelStmt(LabelStmt label_stmt) {
        this.data = label_stmt;
        this.type = Type.LABEL_STMT;        
    }

    @JsonProperty("label_stmt")
    @Nullable
    public LabelStmt getLabelStmt() {
    	if (!(data instanceof LabelStmt)) {
    		return null;
    	} 
    	return (LabelStmt)data;
    }

    @JsonProperty("assign_stmt")
    public void setAssignStmt(AssignStmt assign_stmt) {
        this.data = assign_stmt;
        this.type = Type.ASSIGN_STMT;        
    }

    @JsonProperty("assign_stmt")
    @Nullable
    public AssignStmt getAssignStmt() {
    	if (!(data instanceof AssignStmt)) {
    		return null;
    	} 
    	return (AssignStmt)data;
    }

    @JsonProperty("pause_stmt")
    public void setPauseStmt(PauseStmt pause_stmt) {
        this.data = pause_stmt;
        this.type = Type.PAUSE_STMT;        
    }

    @JsonProperty("pause_stmt")
    @Nullable
    public PauseStmt getPauseStmt() {
    	if (!(data instanceof PauseStmt)) {
    		return null;
    	} 
    	return (PauseStmt)data;
    }

    @JsonProperty("return_stmt")
    public void setReturnStmt(ReturnStmt return_stmt) {
        this.data = return_stmt;
        this.type = Type.RETURN_STMT;        
    }

    @JsonProperty("return_stmt")
    @Nullable
    public ReturnStmt getReturnStmt() {
    	if (!(data instanceof ReturnStmt)) {
    		return null;
    	} 
    	return (ReturnStmt)data;
    }

    @JsonProperty("while_stmt")
    public void setWhileStmt(WhileStmt while_stmt) {
        this.data = while_stmt;
        this.type = Type.WHILE_STMT;        
    }

    @JsonProperty("while_stmt")
    @Nullable
    public WhileStmt getWhileStmt() {
    	if (!(data instanceof WhileStmt)) {
    		return null;
    	} 
    	return (WhileStmt)data;
    }

    @JsonProperty("identifier")
    public void setIdentifier(Identifier identifier) {
        this.data = identifier;
        this.type = Type.IDENTIFIER;        
    }

    @JsonProperty("identifier")
    @Nullable
    public Identifier getIdentifier() {
    	if (!(data instanceof Identifier)) {
    		return null;
    	} 
    	return (Identifier)data;
    }

    @JsonProperty("expression")
    public void setExpression(Expression expression) {
        this.data = expression;
        this.type = Type.EXPRESSION;        
    }

    @JsonProperty("expression")
    @Nullable
    public Expression getExpression() {
    	if (!(data instanceof Expression)) {
    		return null;
    	} 
    	return (Expression)data;
    }

    @JsonProperty("halt_stmt")
    public void setHaltStmt(HaltStmt halt_stmt) {
        this.data = halt_stmt;
        this.type = Type.HALT_STMT;        
    }

    @JsonProperty("halt_stmt")
    @Nullable
    public HaltStmt getHaltStmt() {
    	if (!(data instanceof HaltStmt)) {
    		return null;
    	} 
    	return (HaltStmt)data;
    }

    // Stores the six-Factor Pose node defined alongside this class; its own traverse then walks
    // the coordinates in x, y, z, rx, ry, rz order.
    @JsonProperty("pose")
    public void setPose(Pose pose) {
        this.data = pose;
        this.type = Type.POSE;        
    }

    @JsonProperty("pose")
    @Nullable
    public Pose getPose() {
    	if (!(data instanceof Pose)) {
    		return null;
    	} 
    	return (Pose)data;
    }

    @JsonProperty("thread_kill")
    public void setThreadKill(ThreadKill thread_kill) {
        this.data = thread_kill;
        this.type = Type.THREAD_KILL;        
    }

    @JsonProperty("thread_kill")
    @Nullable
    public ThreadKill getThreadKill() {
    	if (!(data instanceof ThreadKill)) {
    		return null;
    	} 
    	return (ThreadKill)data;
    }

    @JsonProperty("pointer_chain")
    public void setPointerChain(PointerChain pointer_chain) {
        this.data = pointer_chain;
        this.type = Type.POINTER_CHAIN;        
    }

    @JsonProperty("pointer_chain")
    @Nullable
    public PointerChain getPointerChain() {
    	if (!(data instanceof PointerChain)) {
    		return null;
    	} 
    	return (PointerChain)data;
    }

    @JsonProperty("thread_join")
    public void setThreadJoin(ThreadJoin thread_join) {
        this.data = thread_join;
        this.type = Type.THREAD_JOIN;        
    }

    @JsonProperty("thread_join")
    @Nullable
    public ThreadJoin getThreadJoin() {
    	if (!(data instanceof ThreadJoin)) {
    		return null;
    	} 
    	return (ThreadJoin)data;
    }

    @JsonProperty("jump_stmt")
    public void setJumpStmt(JumpStmt jump_stmt) {
        this.data = jump_stmt;
        this.type = Type.JUMP_STMT;        
    }

    @JsonProperty("jump_stmt")
    @Nullable
    public JumpStmt getJumpStmt() {
    	if (!(data instanceof JumpStmt)) {
    		return null;
    	} 
    	return (JumpStmt)data;
    }

    @JsonProperty("str")
    public void setStr(Str str) {
        this.data = str;
        this.type = Type.STR;        
    }

    @JsonProperty("str")
    @Nullable
    public Str getStr() {
    	if (!(data instanceof Str)) {
    		return null;
    	} 
    	return (Str)data;
    }

    @JsonProperty("critical_section")
    public void setCriticalSection(CriticalSection critical_section) {
        this.data = critical_section;
        this.type = Type.CRITICAL_SECTION;        
    }

    @JsonProperty("critical_section")
    @Nullable
    public CriticalSection getCriticalSection() {
    	if (!(data instanceof CriticalSection)) {
    		return null;
    	} 
    	return (CriticalSection)data;
    }

    @JsonProperty("thread_def")
    public void setThreadDef(ThreadDef thread_def) {
        this.data = thread_def;
        this.type = Type.THREAD_DEF;        
    }

    @JsonProperty("thread_def")
    @Nullable
    public ThreadDef getThreadDef() {
    	if (!(data instanceof ThreadDef)) {
    		return null;
    	} 
    	return (ThreadDef)data;
    }

    @JsonProperty("assign_pointer_stmt")
    public void setAssignPointerStmt(AssignPointerStmt assign_pointer_stmt) {
        this.data = assign_pointer_stmt;
        this.type = Type.ASSIGN_POINTER_STMT;        
    }

    @JsonProperty("assign_pointer_stmt")
    @Nullable
    public AssignPointerStmt getAssignPointerStmt() {
    	if (!(data instanceof AssignPointerStmt)) {
    		return null;
    	} 
    	return (AssignPointerStmt)data;
    }

    @JsonProperty("continue_stmt")
    public void setContinueStmt(ContinueStmt continue_stmt) {
        this.data = continue_stmt;
        this.type = Type.CONTINUE_STMT;        
    }

    @JsonProperty("continue_stmt")
    @Nullable
    public ContinueStmt getContinueStmt() {
    	if (!(data instanceof ContinueStmt)) {
    		return null;
    	} 
    	return (ContinueStmt)data;
    }

    @JsonProperty("thread_run")
    public void setThreadRun(ThreadRun thread_run) {
        this.data = thread_run;
        this.type = Type.THREAD_RUN;        
    }

    @JsonProperty("thread_run")
    @Nullable
    public ThreadRun getThreadRun() {
    	if (!(data instanceof ThreadRun)) {
    		return null;
    	} 
    	return (ThreadRun)data;
    }

    @JsonProperty("list_expr")
    public void setListExpr(ListExpr list_expr) {
        this.data = list_expr;
        this.type = Type.LIST_EXPR;        
    }

    @JsonProperty("list_expr")
    @Nullable
    public ListExpr getListExpr() {
    	if (!(data instanceof ListExpr)) {
    		return null;
    	} 
    	return (ListExpr)data;
    }

    @JsonProperty("break_stmt")
    public void setBreakStmt(BreakStmt break_stmt) {
        this.data = break_stmt;
        this.type = Type.BREAK_STMT;        
    }

    @JsonProperty("break_stmt")
    @Nullable
    public BreakStmt getBreakStmt() {
    	if (!(data instanceof BreakStmt)) {
    		return null;
    	} 
    	return (BreakStmt)data;
    }

    // Pre-order visit of this statement followed by exactly one child chosen by type; for a
    // statement built by setWhileStmt(w) the visitor sees this node, then w and its subtree.
    public void traverse(Visitor visitor) {
    	visitor.visit(this);
    	// Needs a prior setter call: switching on a null type throws NullPointerException, and a
    	// case whose setter received null also throws when it calls traverse on the null getter
    	// result.
    	switch(type) {
    case STR:
    	// Each case calls the getter paired with its tag; the setters keep tag and class in step,
    	// so the getter returns the stored child unless the setter was handed null.
    	getStr().traverse(visitor);
    	break;
    case THREAD_RUN:
    	getThreadRun().traverse(visitor);
    	break;
    case FUN_DEF:
    	getFunDef().traverse(visitor);
    	break;
    case POINTER_CHAIN:
    	getPointerChain().traverse(visitor);
    	break;
    case THREAD_DEF:
    	getThreadDef().traverse(visitor);
    	break;
    case CONTINUE_STMT:
    	getContinueStmt().traverse(visitor);
    	break;
    case EXPRESSION:
    	getExpression().traverse(visitor);
    	break;
    case RETURN_STMT:
    	getReturnStmt().traverse(visitor);
    	break;
    case NUMBER:
    	getNumber().traverse(visitor);
    	break;
    case BOOL:
    	getBool().traverse(visitor);
    	break;
    case IDENTIFIER:
    	getIdentifier().traverse(visitor);
    	break;
    case ASSIGN_STMT:
    	getAssignStmt().traverse(visitor);
    	break;
    case FUN_CALL:
    	getFunCall().traverse(visitor);
    	break;
    case LIST_EXPR:
    	getListExpr().traverse(visitor);
    	break;
    case THREAD_JOIN:
    	getThreadJoin().traverse(visitor);
    	break;
    case WHILE_STMT:
    	getWhileStmt().traverse(visitor);
    	break;
    case CRITICAL_SECTION:
    	getCriticalSection().traverse(visitor);
    	break;
    case JUMP_STMT:
    	getJumpStmt().traverse(visitor);
    	break;
    case ASSIGN_POINTER_STMT:
    	getAssignPointerStmt().traverse(visitor);
    	break;
    case HALT_STMT:
    	getHaltStmt().traverse(visitor);
    	break;
    case IF_STMT:
    	getIfStmt().traverse(visitor);
    	break;
    case NONE:
    	getNone().traverse(visitor);
    	break;
    case THREAD_KILL:
    	getThreadKill().traverse(visitor);
    	break;
    case BREAK_STMT:
    	getBreakStmt().traverse(visitor);
    	break;
    case PAUSE_STMT:
    	getPauseStmt().traverse(visitor);
    	break;
    case LABEL_STMT:
    	getLabelStmt().traverse(visitor);
    	break;
    // Every Type constant has a case; with no default branch, a constant without a case here would
    // get only visit(this) and its child would go unvisited.
    case POSE:
    	getPose().traverse(visitor);
    	break;
    	}
    }

    @Override
    public String toString() {
        // Prints both the child and its tag; the tag appears as its key string because
        // Type.toString returns it.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("data", data).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Hashes data and type together, matching equals; two statements built by the same setter
        // with equal children compare and hash the same.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(data).append(type).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Statement) == false) {
            return false;
        }
        Statement rhs = ((Statement) other);
        // type is compared as well as data, so two statements whose setters were given null still
        // differ when they came through different setters.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(data, rhs.data).append(type, rhs.type).isEquals();
    }

    // Tag for the stored child; each constant's string equals the JSON key and the @JsonProperty
    // name of its setter and getter, so the three must be changed together.
    public enum Type {
    
        BOOL("bool"),
        IF_STMT("if_stmt"),
        NONE("none"),
        FUN_CALL("fun_call"),
        NUMBER("number"),
        FUN_DEF("fun_def"),
        LABEL_STMT("label_stmt"),
        ASSIGN_STMT("assign_stmt"),
        PAUSE_STMT("pause_stmt"),
        RETURN_STMT("return_stmt"),
        WHILE_STMT("while_stmt"),
        IDENTIFIER("identifier"),
        EXPRESSION("expression"),
        HALT_STMT("halt_stmt"),
        POSE("pose"),
        THREAD_KILL("thread_kill"),
        POINTER_CHAIN("pointer_chain"),
        THREAD_JOIN("thread_join"),
        JUMP_STMT("jump_stmt"),
        STR("str"),
        CRITICAL_SECTION("critical_section"),
        THREAD_DEF("thread_def"),
        ASSIGN_POINTER_STMT("assign_pointer_stmt"),
        CONTINUE_STMT("continue_stmt"),
        THREAD_RUN("thread_run"),
        LIST_EXPR("list_expr"),
        BREAK_STMT("break_stmt");
        private final String value;
        /**
         * Reverse lookup from key string to constant. It is filled in the static block rather than
         * the constructor because an enum constructor may not touch the enum's own static fields,
         * and it is declared before that block so it exists when the block runs.
         */
        private final static Map<String, Statement.Type> CONSTANTS = new HashMap<String, Statement.Type>();

        static {
            // values() yields the constants in declaration order; the 27 strings are distinct, so
            // no entry overwrites another.
            for (Statement.Type c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }
        
        private Type(String value) {
            this.value = value;
        }

        /**
         * Returns the key string, so concatenating a tag gives pause_stmt rather than PAUSE_STMT;
         * code that needs the constant name must call name().
         */
        @Override
        public String toString() {
        	
            return this.value;
        }
        public void traverse(Visitor visitor) {
            
        }
        /**
         * Makes Jackson write a Type as its key string.
         */
        @JsonValue
        public String value() {
            return this.value;
        }

        /**
         * Jackson uses this to read a Type from a string; fromValue("thread_run") returns
         * THREAD_RUN.
         */
        @JsonCreator
        public static Statement.Type fromValue(String value) {
            Statement.Type constant = CONSTANTS.get(value);
            // An unknown string, or null, misses the map and is rejected with an
            // IllegalArgumentException carrying that value instead of yielding null.
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}

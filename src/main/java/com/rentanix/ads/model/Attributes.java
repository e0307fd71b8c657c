/*
 * Holds four optional string fields and converts them to and from a tagged binary protocol and
 * JSON objects. A field counts as present exactly when it is non-null, and the set/unset/isSet
 * methods, the copy constructor, deepEquals, compareTo2 and both writers all key off that null
 * test. The static FieldDesc constants give each field its wire id (1 to 4) and type code 11. The
 * switch in read and the emit calls in write must keep those ids and types in step. read and write
 * wrap the fields in struct begin/end calls and a field stop, while the JSON methods look each
 * field up by its descriptor's name.
 */
package com.rentanix.ads.model;

import com.rentanix.ads.serial.CompareUtil;
import com.rentanix.ads.serial.ProtocolException;
import com.rentanix.ads.serial.Structure;
import com.rentanix.ads.serial.protocol.FieldDesc;
import com.rentanix.ads.serial.protocol.Protocol;
import com.rentanix.ads.serial.protocol.ProtocolUtil;
import com.rentanix.ads.serial.protocol.StructDesc;
import org.json.JSONObject;

public class Attributes implements Structure {
    
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * Each descriptor carries three things: the JSON key returned by getName, the type code 11
     * that read expects for a string, and the wire id that read switches on. Changing an id or
     * type here without changing read breaks round-trips.
     */
    public static final FieldDesc alphaDesc = new FieldDesc("D4CB88F7DBF54824F5F9C7594D0FE2C7", (byte) 11, (short) 1, SharedInfo.getInstance());
    public static final FieldDesc betaDesc = new FieldDesc("67DCB0FBB1E5F0B07B09CC6337BA4F11", (byte) 11, (short) 2, SharedInfo.getInstance());
    public static final FieldDesc gammaDesc = new FieldDesc("32616BA7721F009F793BE9A2D42BF208", (byte) 11, (short) 3, SharedInfo.getInstance());
    public static final FieldDesc deltaDesc = new FieldDesc("BA346ACDBB2F3F54A05BFEC139201C06", (byte) 11, (short) 4, SharedInfo.getInstance());
    private String alpha;
    private String beta;
    private String gamma;
    private String delta;
    /**
     * Leaves all four fields null, so every isXSet returns false until a setter, read or readJson
     * fills them.
     */
    public Attributes() {
    }
    
    /**
     * Null arguments are stored as given and leave that field unset.
     */
    public Attributes(String alpha, String beta, String gamma, String delta) {
        this();
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
        this.delta = delta;
    }
    
    /**
     * Copies only non-null fields. Strings are immutable, so sharing the references keeps the copy
     * independent. other must be non-null, or the first isAlphaSet call throws
     * NullPointerException.
     */
    public Attributes(Attributes other) {
        if (other.isAlphaSet()) {
            this.alpha = other.alpha;
        }
        if (other.isBetaSet()) {
            this.beta = other.beta;
        }
        if (other.isGammaSet()) {
            this.gamma = other.gamma;
        }
        if (other.isDeltaSet()) {
            this.delta = other.delta;
        }
    }
    
    public Attributes copy() {
        return new Attributes(this);
    }
    
    /**
     * Returns the object to the same state as the no-argument constructor.
     */
    public void clear() {
        this.alpha = null;
        this.beta = null;
        this.gamma = null;
        this.delta = null;
    }
    
    public String getAlpha() {
        return this.alpha;
    }
    
    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }
    
    public void unsetAlpha() {
        this.alpha = null;
    }
    
    /**
     * An empty string counts as set; only null means absent.
     */
    public boolean isAlphaSet() {
        return this.alpha != null;
    }
    
    /**
     * Passing true changes nothing, because a string field has no separate flag and its presence
     * comes from the value itself; only false clears it.
     */
    public void setAlphaIsSet(boolean value) {
        if (!value) {
            this.alpha = null;
        }
    }
    
    public String getBeta() {
        return this.beta;
    }
    
    public void setBeta(String beta) {
        this.beta = beta;
    }
    
    public void unsetBeta() {
        this.beta = null;
    }
    
    public boolean isBetaSet() {
        return this.beta != null;
    }
    
    public void setBetaIsSet(boolean value) {
        if (!value) {
            this.beta = null;
        }
    }
    
    public String getGamma() {
        return this.gamma;
    }
    
    public void setGamma(String gamma) {
        this.gamma = gamma;
    }
    
    public void unsetGamma() {
        this.gamma = null;
    }
    
    public boolean isGammaSet() {
        return this.gamma != null;
    }
    
    public void setGammaIsSet(boolean value) {
        if (!value) {
            this.gamma = null;
        }
    }
    
    public String getDelta() {
        return this.delta;
    }
    
    public void setDelta(String delta) {
        this.delta = delta;
    }
    
    public void unsetDelta() {
        this.delta = null;
    }
    
    public boolean isDeltaSet() {
        return this.delta != null;
    }
    
    public void setDeltaIsSet(boolean value) {
        if (!value) {
            this.delta = null;
        }
    }
    
    /**
     * A null argument fails the instanceof test, so deepEquals is never reached with null from
     * here.
     */
    @Override public boolean equals(Object other) {
        if (other instanceof Attributes) {
            return deepEquals(((Attributes) (other)));
        }
        else {
            return false;
        }
    }
    
    /**
     * Two fields match when both are null or both hold equal strings; one null and one non-null
     * fails. For example, alpha "" against alpha null returns false. Fields are checked in id
     * order and the first mismatch returns.
     */
    public boolean deepEquals(Attributes other) {
        if (other == null) {
            return false;
        }
        else {
            { 
                boolean test1 = this.isAlphaSet();
                boolean test2 = other.isAlphaSet();
                // This branch runs only if at least one side is set; the inner test then rejects
                // the case where just one side is set.
                if (test1 || test2) {
                    if (test1 && test2) {
                        if (!this.alpha.equals(other.alpha)) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
            } 
            { 
                boolean test3 = this.isBetaSet();
                boolean test4 = other.isBetaSet();
                if (test3 || test4) {
                    if (test3 && test4) {
                        if (!this.beta.equals(other.beta)) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
            } 
            { 
                boolean test5 = this.isGammaSet();
                boolean test6 = other.isGammaSet();
                if (test5 || test6) {
                    if (test5 && test6) {
                        if (!this.gamma.equals(other.gamma)) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
            } 
            { 
                boolean test7 = this.isDeltaSet();
                boolean test8 = other.isDeltaSet();
                if (test7 || test8) {
                    if (test7 && test8) {
                        if (!this.delta.equals(other.delta)) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
            } 
            return true;
        }
    }
    
    @Override public int hashCode() {
        int hashCode = 0;
        return hashCode;
    }
    
    /**
     * When the classes differ, objects are ordered by class name. Otherwise fields are compared in
     * id order, presence first through compareBooleanValues and then value, and the first nonzero
     * result wins. _other must be non-null, since getClass() is called on it.
     */
    @Override public int compareTo2(Object _other) {
        if (!getClass().equals(_other.getClass())) {
            return getClass().getName().compareTo(_other.getClass().getName());
        }
        Attributes other = ((Attributes) (_other));
        int _valueComp;
        _valueComp = CompareUtil.compareBooleanValues(isAlphaSet(), other.isAlphaSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        // Both sides are known to be set here, because unequal presence has already returned
        // above.
        if (isAlphaSet()) {
            _valueComp = CompareUtil.compareStrings(alpha, other.alpha);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        _valueComp = CompareUtil.compareBooleanValues(isBetaSet(), other.isBetaSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        if (isBetaSet()) {
            _valueComp = CompareUtil.compareStrings(beta, other.beta);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        _valueComp = CompareUtil.compareBooleanValues(isGammaSet(), other.isGammaSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        if (isGammaSet()) {
            _valueComp = CompareUtil.compareStrings(gamma, other.gamma);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        _valueComp = CompareUtil.compareBooleanValues(isDeltaSet(), other.isDeltaSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        if (isDeltaSet()) {
            _valueComp = CompareUtil.compareStrings(delta, other.delta);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        return 0;
    }
    
    /**
     * Fields absent from the stream keep whatever value this object held before the call, since
     * read never clears them; call clear first for a fresh decode.
     */
    @Override public void read(final Protocol _iprot) throws ProtocolException {
        FieldDesc _field;
        _iprot.readStructBegin();
        while (true) {
            _field = _iprot.readFieldBegin();
            // a field type of 0 ends the struct
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1: {
                    // A field with id 1 but a type other than 11 is skipped rather than read, so a
                    // mismatched type cannot misalign the stream.
                    if (_field.type == 11) {
                        this.alpha = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 2: {
                    if (_field.type == 11) {
                        this.beta = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 3: {
                    if (_field.type == 11) {
                        this.gamma = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 4: {
                    if (_field.type == 11) {
                        this.delta = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                // Ids this class does not know are skipped, so data carrying extra fields still
                // parses.
                default: {
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
                }
            }
            _iprot.readFieldEnd();
        }
        _iprot.readStructEnd();
        validate();
    }
    
    /**
     * Emits only non-null fields, in id order, so an unset field takes no space on the wire and
     * reads back as null.
     */
    @Override public void write(Protocol _oprot) throws ProtocolException {
        validate();
        
        _oprot.writeStructBegin(structDesc);
        if (this.alpha != null) {
            _oprot.writeFieldBegin(alphaDesc);
            _oprot.writeString(this.alpha);
            _oprot.writeFieldEnd();
        }
        if (this.beta != null) {
            _oprot.writeFieldBegin(betaDesc);
            _oprot.writeString(this.beta);
            _oprot.writeFieldEnd();
        }
        if (this.gamma != null) {
            _oprot.writeFieldBegin(gammaDesc);
            _oprot.writeString(this.gamma);
            _oprot.writeFieldEnd();
        }
        if (this.delta != null) {
            _oprot.writeFieldBegin(deltaDesc);
            _oprot.writeString(this.delta);
            _oprot.writeFieldEnd();
        }
        // The stop marker is what read sees as a type-0 field to leave its loop; without it the
        // reader would run past the end of the struct.
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
    }
    
    /**
     * Only keys present in _json are assigned, and missing keys leave the current values,
     * mirroring read. optString returns the value's string form, so a number stored under an
     * expected key ends up as text.
     */
    @Override public void readJson(final JSONObject _json) throws ProtocolException {
        validate();
        try {
            {
                FieldDesc _fd = alphaDesc;
                if (_json.has(_fd.getName())) {
                    this.alpha = _json.optString(_fd.getName());
                }
            }
            {
                FieldDesc _fd = betaDesc;
                if (_json.has(_fd.getName())) {
                    this.beta = _json.optString(_fd.getName());
                }
            }
            {
                FieldDesc _fd = gammaDesc;
                if (_json.has(_fd.getName())) {
                    this.gamma = _json.optString(_fd.getName());
                }
            }
            {
                FieldDesc _fd = deltaDesc;
                if (_json.has(_fd.getName())) {
                    this.delta = _json.optString(_fd.getName());
                }
            }
        }
        catch (Exception e) {
            // Wraps any failure from the JSON calls so callers get the same ProtocolException type
            // as on the binary path.
            throw new ProtocolException(e);
        }
    }
    
    /**
     * Puts one key for each non-null field, named by its descriptor, and leaves any other keys
     * already in _json untouched.
     */
    @Override public void writeJson(JSONObject _json) throws ProtocolException {
        validate();
        try {
            if (this.alpha != null) {
                _json.put(alphaDesc.getName(), this.alpha);
            }
            if (this.beta != null) {
                _json.put(betaDesc.getName(), this.beta);
            }
            if (this.gamma != null) {
                _json.put(gammaDesc.getName(), this.gamma);
            }
            if (this.delta != null) {
                _json.put(deltaDesc.getName(), this.delta);
            }
        }
        catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
    
    public void validate() throws ProtocolException {
        
    }
    
}

/*
 * Stores one constraint row's variable coefficients as a singly linked list kept in ascending
 * variable-id order. The list lives in three parallel arrays indexed by slot. head is the first
 * slot, nextIndices chains the slots, and -1 ends the chain. Each insertion or removal also
 * updates the variable's usage count and its link back to the owning row. Walks are bounded both
 * by -1 and by size.
 */
package constraint.solver;

import java.util.Arrays;

// Coefficients of a row, kept as a linked list sorted by variable id and backed by parallel arrays.
public final class ArrayLinkedVariables {
    /**
     * Counts the linked entries, not the slots used. Every walk stops after size steps even if the
     * chain goes on.
     */
    public int size = 0;
    public int capacity = 8;
    public int[] variableIds = new int[this.capacity];
    public int[] nextIndices = new int[this.capacity];
    public float[] coefficients = new float[this.capacity];
    public int head = -1;
    /**
     * While full is false, tail is the highest slot handed out in sequence. Once full, it points
     * at a slot that may be reusable, such as the one remove just freed.
     */
    public int tail = -1;
    public boolean full = false;
    public final ArrayRow owner;
    public final Cache cache;

    public ArrayLinkedVariables(ArrayRow owner, Cache cache) {
        this.owner = owner;
        this.cache = cache;
    }

    /**
     * Adds value to the variable's coefficient, or inserts the variable if it is missing. Zero is
     * ignored. If the sum becomes zero, the entry is unlinked. For example, with 2.0 stored for id
     * 5, add(v5, -2.0f) drops it and lowers size and usageInRowCount. removeFromRow decides
     * whether the variable is also detached from the row.
     */
    public final void add(SolverVariable solverVariable, float value, boolean removeFromRow) {
        if (value == 0.0f) {
            return;
        }
        // An empty list always starts again at slot 0.
        if (this.head == -1) {
            this.head = 0;
            this.coefficients[this.head] = value;
            this.variableIds[this.head] = solverVariable.id;
            this.nextIndices[this.head] = -1;
            solverVariable.usageInRowCount++;
            solverVariable.addToRow(this.owner);
            this.size++;
            if (!this.full) {
                this.tail++;
                if (this.tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
            return;
        }
        int current = this.head;
        int previous = -1;
        for (int i = 0; current != -1 && i < this.size; i++) {
            if (this.variableIds[current] == solverVariable.id) {
                float newSum = this.coefficients[current] + value;
                this.coefficients[current] = newSum;
                if (newSum == 0.0f) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }
                    if (removeFromRow) {
                        solverVariable.removeFromRow(this.owner);
                    }
                    if (this.full) {
                        this.tail = current;
                    }
                    solverVariable.usageInRowCount--;
                    this.size--;
                }
                return;
            }
            // Because the list is sorted, previous ends as the last node whose id is below the new
            // one, which is the insertion point. It stays -1 when the new id is the smallest.
            if (this.variableIds[current] < solverVariable.id) {
                previous = current;
            }
            current = this.nextIndices[current];
        }
        // Find a free slot, growing the arrays when none is left.
        int nextUnusedSlot = this.tail + 1;
        int freeSlot;
        // When full, the tail slot is reused only if remove marked it free with id -1.
        if (this.full) {
            if (this.variableIds[this.tail] == -1) {
                freeSlot = this.tail;
            } else {
                freeSlot = this.variableIds.length;
            }
        } else {
            freeSlot = nextUnusedSlot;
        }
        // If there are fewer entries than slots, some slot was freed, so the first one marked -1
        // is taken before the arrays are grown.
        if (freeSlot >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int slot = 0; slot < this.variableIds.length; slot++) {
                if (this.variableIds[slot] == -1) {
                    freeSlot = slot;
                    break;
                }
            }
        }
        // Growth doubles capacity. For example, with 8 slots in use, capacity becomes 16, the new
        // entry goes to slot 8 and tail becomes 7, then is advanced to 8 below.
        if (freeSlot >= this.variableIds.length) {
            freeSlot = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = freeSlot - 1;
            this.coefficients = Arrays.copyOf(this.coefficients, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[freeSlot] = solverVariable.id;
        this.coefficients[freeSlot] = value;
        if (previous != -1) {
            this.nextIndices[freeSlot] = this.nextIndices[previous];
            this.nextIndices[previous] = freeSlot;
        } else {
            this.nextIndices[freeSlot] = this.head;
            this.head = freeSlot;
        }
        solverVariable.usageInRowCount++;
        solverVariable.addToRow(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Detaches the owner row from each variable still listed. Resetting head and size then empties
     * the list without wiping the arrays, and the next insert starts at slot 0.
     */
    public final void clear() {
        int current = this.head;
        for (int i = 0; current != -1 && i < this.size; i++) {
            SolverVariable variable = this.cache.indexedVariables[this.variableIds[current]];
            if (variable != null) {
                variable.removeFromRow(this.owner);
            }
            current = this.nextIndices[current];
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Walks the list in id order and returns 0 for a variable that is not present, the same as a
     * zero coefficient.
     */
    public final float get(SolverVariable solverVariable) {
        int current = this.head;
        for (int i = 0; current != -1 && i < this.size; i++) {
            if (this.variableIds[current] == solverVariable.id) {
                return this.coefficients[current];
            }
            current = this.nextIndices[current];
        }
        return 0.0f;
    }

    /**
     * Returns the variable with the most negative coefficient among those of type 3 or 4 that are
     * not marked in avoid and are not exclude. For example, -1 and -3 give the -3 variable. On a
     * tie the earlier one in id order is kept. It returns null when no coefficient qualifies.
     */
    public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        float value = 0.0f;
        SolverVariable candidate = null;
        int current = this.head;
        int i = 0;
        while (current != -1 && i < this.size) {
            if (this.coefficients[current] < 0.0f) {
                SolverVariable variable = this.cache.indexedVariables[this.variableIds[current]];
                if (!(avoid != null && avoid[variable.id]) && variable != exclude && ((variable.type == 3 || variable.type == 4) && this.coefficients[current] < value)) {
                    value = this.coefficients[current];
                    candidate = variable;
                }
            }
            current = this.nextIndices[current];
            i++;
        }
        return candidate;
    }

    /**
     * n counts positions in list order, that is ascending id, not slots. It returns null when n is
     * at least size.
     */
    public final SolverVariable getVariable(int n) {
        int current = this.head;
        int i = 0;
        while (current != -1 && i < this.size) {
            if (i == n) {
                return this.cache.indexedVariables[this.variableIds[current]];
            }
            current = this.nextIndices[current];
            i++;
        }
        return null;
    }

    /**
     * Like add, but overwrites an existing coefficient instead of summing. A zero value removes
     * the entry and detaches the variable from the row.
     */
    public final void put(SolverVariable solverVariable, float value) {
        if (value == 0.0f) {
            remove(solverVariable, true);
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.coefficients[this.head] = value;
            this.variableIds[this.head] = solverVariable.id;
            this.nextIndices[this.head] = -1;
            solverVariable.usageInRowCount++;
            solverVariable.addToRow(this.owner);
            this.size++;
            if (!this.full) {
                this.tail++;
                if (this.tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
            return;
        }
        int current = this.head;
        int previous = -1;
        for (int i = 0; current != -1 && i < this.size; i++) {
            if (this.variableIds[current] == solverVariable.id) {
                this.coefficients[current] = value;
                return;
            }
            if (this.variableIds[current] < solverVariable.id) {
                previous = current;
            }
            current = this.nextIndices[current];
        }
        // Find a free slot, growing the arrays when none is left.
        int nextUnusedSlot = this.tail + 1;
        int freeSlot;
        if (this.full) {
            if (this.variableIds[this.tail] == -1) {
                freeSlot = this.tail;
            } else {
                freeSlot = this.variableIds.length;
            }
        } else {
            freeSlot = nextUnusedSlot;
        }
        if (freeSlot >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int slot = 0; slot < this.variableIds.length; slot++) {
                if (this.variableIds[slot] == -1) {
                    freeSlot = slot;
                    break;
                }
            }
        }
        if (freeSlot >= this.variableIds.length) {
            freeSlot = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = freeSlot - 1;
            this.coefficients = Arrays.copyOf(this.coefficients, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[freeSlot] = solverVariable.id;
        this.coefficients[freeSlot] = value;
        if (previous != -1) {
            this.nextIndices[freeSlot] = this.nextIndices[previous];
            this.nextIndices[previous] = freeSlot;
        } else {
            this.nextIndices[freeSlot] = this.head;
            this.head = freeSlot;
        }
        solverVariable.usageInRowCount++;
        solverVariable.addToRow(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Unlike add, put also marks the arrays full once size reaches their length.
        if (this.size >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Unlinks the variable and returns its coefficient, or 0 when it is absent or the list is
     * empty. The slot's id becomes -1 so later inserts can reuse it. When full, tail moves to that
     * slot so the next insert takes it first.
     */
    public final float remove(SolverVariable solverVariable, boolean removeFromRow) {
        if (this.head == -1) {
            return 0.0f;
        }
        int current = this.head;
        int previous = -1;
        for (int i = 0; current != -1 && i < this.size; i++) {
            if (this.variableIds[current] == solverVariable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                } else {
                    this.nextIndices[previous] = this.nextIndices[current];
                }
                if (removeFromRow) {
                    solverVariable.removeFromRow(this.owner);
                }
                solverVariable.usageInRowCount--;
                this.size--;
                this.variableIds[current] = -1;
                if (this.full) {
                    this.tail = current;
                }
                return this.coefficients[current];
            }
            int next = this.nextIndices[current];
            previous = current;
            current = next;
        }
        return 0.0f;
    }

    @Override
    public final String toString() {
        // Builds " -> coefficient : variable" for each entry in list order, or an empty string for
        // an empty list.
        String str = "";
        int current = this.head;
        for (int i = 0; current != -1 && i < this.size; i++) {
            str = str + " -> ";
            str = str + this.coefficients[current] + " : ";
            str = str + this.cache.indexedVariables[this.variableIds[current]];
            current = this.nextIndices[current];
        }
        return str;
    }
}

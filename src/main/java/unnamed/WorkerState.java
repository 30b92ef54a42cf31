/*
 * Lists five worker states; the enum holds no data and no behaviour.
 */
package unnamed;

public enum WorkerState {

	CPU_ACQUIRED,
	BLOCKING,
	PARKING,
	DORMANT,
	TERMINATED;

	private WorkerState() {
	}

}

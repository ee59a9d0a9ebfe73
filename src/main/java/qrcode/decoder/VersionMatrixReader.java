/*
 * Turns a sampled symbol grid into a compact data matrix and reads 8-bit codewords from it. The
 * constructor checks the size and picks the first Version whose symbolRows and symbolColumns equal
 * the grid's height and width. It then copies the inside of every data region into matrix, leaving
 * out the one-module border. readByte reads eight modules through readModule, which wraps negative
 * positions and records each read in mirrorMatrix.
 */
package qrcode.decoder;

import com.google.zxing.FormatException;

import common.BitGrid;

public final class VersionMatrixReader {
  public final BitGrid matrix;
  /**
   * Same size as matrix and all clear at first; readModule sets a bit for every module it reads.
   */
  public final BitGrid mirrorMatrix;
  public final Version version;

  /**
   * Creates a new instance of VersionMatrixReader from a BitGrid.
   *
   * @param bitMatrix the BitGrid to be read.
   * @throws com.google.zxing.FormatException If its dimensions match no known version.
   */
  public VersionMatrixReader(BitGrid bitMatrix) throws FormatException {
	  int dimension = bitMatrix.height;
	  // Height must be even and between 8 and 144. Odd widths are rejected later, and a size with
	  // no matching Version also throws FormatException.
	  if (dimension < 8 || dimension > 144
			  || (dimension & 0x01) != 0) {
		  throw FormatException.getFormatInstance();
	  }
	  int rmod = dimension & 0x01;
	  if (rmod == 0) {
		  int cmod = bitMatrix.width & 0x01;
		  if (cmod == 0) {
			  Version readVersion = null;

			  Version v;
			  Version [] versions = Version.VERSIONS;
			  for (Version i : versions) {
				  v = i;
				  if(v.symbolRows == dimension && v.symbolColumns == bitMatrix.width) {
					  readVersion = v;
					  break;
				  }
			  }

			  if (readVersion == null) {
				  throw FormatException.getFormatInstance();
			  }

			  this.version = readVersion;
			  if (dimension != this.version.symbolRows) {
				  throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
			  } else {
				  int rows = this.version.symbolRows / this.version.regionRows;
				  int cols = this.version.symbolColumns / this.version.regionColumns;
				  int eMod = this.version.regionColumns + 2;
				  int dMod = this.version.regionRows + 2;
				  // BitGrid takes width first, and get and set take column then row.
				  BitGrid outMatrix = new BitGrid(cols * this.version.regionColumns, rows * this.version.regionRows);

				  // Copies the inside of each region, skipping the one-module border around it
				  for(int i = 0; i < rows; ++i) {
					  int iOffset = i * this.version.regionRows;

					  for(int j = 0; j < cols; ++j) {
						  int jOffset = j * this.version.regionColumns;

						  for(int ii = 0; ii < this.version.regionRows; ++ii) {
							  int readRow = i * dMod + 1 + ii;
							  int writeRow = iOffset + ii;

							  for(int jj = 0; jj < this.version.regionColumns; ++jj) {
								  if (bitMatrix.get(j * eMod + 1 + jj, readRow)) {
									  outMatrix.set(jOffset + jj, writeRow);
								  }
							  }
						  }
					  }
				  }

				  this.matrix = outMatrix;
				  this.mirrorMatrix = new BitGrid(this.matrix.width, this.matrix.height);
			  }
		  }
		  else {
			  throw FormatException.getFormatInstance();
		  }
	  }
	  else {
		  throw FormatException.getFormatInstance();
	  }
  }

  // Wraps negative positions around the edges, marks the module as read and returns its bit
  public final boolean readModule(int row, int column, int rows, int columns) {
    // Wrapping one coordinate also shifts the other. Example with rows 12: row -1 becomes 11, and
    // column grows by 4 - (16 & 7) = 4.
    if (row < 0) {
      row += rows;
      column += 4 - ((rows + 4) & 0x07);
    }

    if (column < 0) {
      column += columns;
      row += 4 - ((columns + 4) & 0x07);
    }

    this.mirrorMatrix.set(column, row);
    return this.matrix.get(column, row);
  }

  /**
   * Packs eight modules into one byte, with the first read as the most significant bit. It reads
   * two modules two rows up, then three one row up, then three on row itself. Only the first set
   * gives 128; all set gives 255.
   */
  public final int readByte(int row, int column, int rows, int columns) {
      int value = 0;
      if (readModule(row - 2, column - 2, rows, columns)) {
          value = 2;
      }
      if (readModule(row - 2, column - 1, rows, columns)) {
          value |= 1;
      }
      value <<= 1;
      if (readModule(row - 1, column - 2, rows, columns)) {
          value |= 1;
      }
      value <<= 1;
      if (readModule(row - 1, column - 1, rows, columns)) {
          value |= 1;
      }
      value <<= 1;
      if (readModule(row - 1, column, rows, columns)) {
          value |= 1;
      }
      value <<= 1;
      if (readModule(row, column - 2, rows, columns)) {
          value |= 1;
      }
      value <<= 1;
      if (readModule(row, column - 1, rows, columns)) {
          value |= 1;
      }
      value <<= 1;
      if (readModule(row, column, rows, columns)) {
          value |= 1;
      }
      return value;
  }

}

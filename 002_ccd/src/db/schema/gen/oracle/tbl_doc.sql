-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tdoc_dad_docstore_audit
--

-- ===================================================================

drop table tdoc_dad_docstore_audit cascade constraints;
create table tdoc_dad_docstore_audit
( 
    dad_cmp_id                    number(9, 0),
    dad_user_id                   number(9, 0),
    dad_doc_path                  varchar2(1000),
    dad_type                      varchar2(128),
    dad_date                      date
)  ;


drop synonym dad;
create synonym dad for tdoc_dad_docstore_audit;

-- ===================================================================
--
-- Table tdoc_dbl_doc_blob
--

-- ===================================================================

drop table tdoc_dbl_doc_blob cascade constraints;
create table tdoc_dbl_doc_blob
( 
    dbl_cmp_id                    number(9, 0) not null,
    dbl_doc_id                    number(9, 0) not null,
    dbl_blob                      blob,
    constraint dbl_0_pk
        primary key (dbl_doc_id, dbl_cmp_id)
)  lob (dbl_blob) store as ( tablespace blob_tbl_data ) ;


drop synonym dbl;
create synonym dbl for tdoc_dbl_doc_blob;

drop sequence qdoc_dbl_doc_id;
create sequence qdoc_dbl_doc_id start with 1 increment by 1 nocache;

-- ===================================================================
--
-- Table tdoc_dhi_doc_hierarchy
--

-- ===================================================================

drop table tdoc_dhi_doc_hierarchy cascade constraints;
create table tdoc_dhi_doc_hierarchy
( 
    dhi_cmp_id                    number(9, 0) not null,
    dhi_doc_id                    number(9, 0),
    dhi_doc_path                  varchar2(1000) not null,
    dhi_doc_real_path             varchar2(1000),
    dhi_object_group_id           number(9, 0),
    dhi_system_doc                varchar2(30),
    constraint dhi_0_uk
        unique (dhi_doc_path, dhi_cmp_id)
)  ;


drop synonym dhi;
create synonym dhi for tdoc_dhi_doc_hierarchy;

-- ===================================================================
--
-- Table tdoc_doa_doc_attributes
--

-- ===================================================================

drop table tdoc_doa_doc_attributes cascade constraints;
create table tdoc_doa_doc_attributes
( 
    doa_cmp_id                    number(9, 0) not null,
    doa_doc_id                    number(9, 0) not null,
    doa_name                      varchar2(128) not null,
    doa_value                     varchar2(3000),
    constraint doa_0_uk
        unique (doa_doc_id, doa_cmp_id, doa_name)
)  ;


drop synonym doa;
create synonym doa for tdoc_doa_doc_attributes;

-- ===================================================================
--
-- Table tdoc_sta_staging_area
--

-- ===================================================================

drop table tdoc_sta_staging_area cascade constraints;
create table tdoc_sta_staging_area
( 
    sta_cmp_id                    number(9, 0) not null,
    sta_id                        number(9, 0),
    sta_name                      varchar2(1000) not null,
    constraint sta_0_pk
        primary key (sta_cmp_id, sta_name)
)  ;


drop synonym sta;
create synonym sta for tdoc_sta_staging_area;

drop sequence qdoc_sta_id;
create sequence qdoc_sta_id start with 1 increment by 200 nocache;




